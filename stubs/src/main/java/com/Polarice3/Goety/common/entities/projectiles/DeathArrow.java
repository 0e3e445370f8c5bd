// Stand-in for Goety's DeathArrow: an arrow shot by its owner.
package com.Polarice3.Goety.common.entities.projectiles;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class DeathArrow extends AbstractArrow {
    public DeathArrow(Level level, LivingEntity owner) {
        super(level, owner);
    }
}
