// Stand-in for Goety's HellCloud: hangs over its target's area for its life span; its effect is Goety's.
package com.Polarice3.Goety.common.entities.projectiles;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class HellCloud extends Projectile {
    public final LivingEntity target;
    public float radius;
    public int lifeSpan = 200;

    public HellCloud(Level level, LivingEntity owner, LivingEntity target) {
        super(level);
        setOwner(owner);
        this.target = target;
    }

    public void setRadius(float radius) { this.radius = radius; }
    public void setLifeSpan(int lifeSpan) { this.lifeSpan = lifeSpan; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19797_ >= lifeSpan) m_146870_();
    }
}
