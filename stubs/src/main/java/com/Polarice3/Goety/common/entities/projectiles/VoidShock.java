// Stand-in for Goety's VoidShock: falls on a signalled spot; its impact is Goety's.
package com.Polarice3.Goety.common.entities.projectiles;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class VoidShock extends Projectile {
    public final LivingEntity target;
    public float baseDamage;
    public float extraRadius;
    public Vec3 signalPos;
    public int signalTicks;

    public VoidShock(LivingEntity owner, LivingEntity target, Level level) {
        super(level);
        setOwner(owner);
        this.target = target;
    }

    public void setBaseDamage(float damage) { baseDamage = damage; }
    public void setExtraRadius(float radius) { extraRadius = radius; }

    public void signalTo(Vec3 pos, int ticks) {
        signalPos = pos;
        signalTicks = ticks;
    }
}
