// Stand-in for Goety's Damned: an Owned mob.
package com.Polarice3.Goety.common.entities.hostile.servants;

import com.Polarice3.Goety.common.entities.neutral.Owned;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Damned extends Owned {
    public Damned(EntityType<? extends Damned> type, Level level) {
        super(type, level);
    }
}
