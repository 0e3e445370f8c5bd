// Stand-in for Goety's Owned: a mob that keeps its true owner.
package com.Polarice3.Goety.common.entities.neutral;

import com.Polarice3.Goety.api.entities.IOwned;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Owned extends Mob implements IOwned {
    private LivingEntity trueOwner;

    public Owned(EntityType<? extends Owned> type, Level level) {
        super(type, level);
    }

    @Override
    public LivingEntity getTrueOwner() {
        return trueOwner;
    }

    public void setTrueOwner(LivingEntity owner) {
        trueOwner = owner;
    }
}
