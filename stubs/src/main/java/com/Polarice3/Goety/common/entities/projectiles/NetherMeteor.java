// Stand-in for Goety's NetherMeteor: falls along its direction; its impact is Goety's.
package com.Polarice3.Goety.common.entities.projectiles;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class NetherMeteor extends Projectile {
    public NetherMeteor(Level level, LivingEntity owner, double x, double y, double z) {
        super(level);
        setOwner(owner);
        m_20256_(new Vec3(x, y, z).normalize());
    }
}
