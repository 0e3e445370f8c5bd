// Stand-in for Goety's HellBlast: a fireball from its owner along a direction; its impact is Goety's.
package com.Polarice3.Goety.common.entities.projectiles;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HellBlast extends Projectile {
    public float damage = 6.0F;
    public float radius = 1.0F;
    public int fiery;

    public HellBlast(LivingEntity owner, double x, double y, double z, Level level) {
        super(level);
        setOwner(owner);
        m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
        m_20256_(new Vec3(x, y, z).normalize());
    }

    public void setDamage(float damage) { this.damage = damage; }
    public void setRadius(float radius) { this.radius = radius; }
    public void setFiery(int fiery) { this.fiery = fiery; }
}
