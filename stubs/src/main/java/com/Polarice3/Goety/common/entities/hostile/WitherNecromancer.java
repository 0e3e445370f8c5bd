// Stand-in for Goety's WitherNecromancer.
package com.Polarice3.Goety.common.entities.hostile;

import com.Polarice3.Goety.common.entities.neutral.AbstractWitherNecromancer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WitherNecromancer extends AbstractWitherNecromancer {
    public WitherNecromancer(EntityType<? extends WitherNecromancer> type, Level level) {
        super(type, level);
    }
}
