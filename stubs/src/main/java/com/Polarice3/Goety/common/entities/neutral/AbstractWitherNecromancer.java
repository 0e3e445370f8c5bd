// Stand-in for Goety's AbstractWitherNecromancer: an Owned mob.
package com.Polarice3.Goety.common.entities.neutral;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AbstractWitherNecromancer extends Owned {
    public AbstractWitherNecromancer(EntityType<? extends AbstractWitherNecromancer> type, Level level) {
        super(type, level);
    }
}
