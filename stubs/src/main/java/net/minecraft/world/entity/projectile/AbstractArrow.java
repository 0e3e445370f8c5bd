// Stand-in for Minecraft's AbstractArrow: shot from its owner's eyes, falls, and hurts the living entities it reaches.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;
    public int knockback;
    public byte pierceLevel;
    private final List<LivingEntity> hit = new ArrayList<>();

    protected AbstractArrow(Level level, LivingEntity owner) {
        super(level);
        setOwner(owner);
        m_6034_(owner.m_20185_(), owner.m_20227_(0.85) - 0.1, owner.m_20189_());
    }

    /** shoot: motion along the aim, as long as the speed, spread by the inaccuracy */
    public void m_6686_(double x, double y, double z, float speed, float inaccuracy) {
        Vec3 aim = new Vec3(x, y, z).normalize();
        // Uniform spread of 0.0075 per inaccuracy, unlike Minecraft's triangular spread of
        // 0.0172275 per inaccuracy.
        double spread = 0.0075 * inaccuracy;
        m_20256_(aim.add((random.m_188500_() - 0.5) * spread, (random.m_188500_() - 0.5) * spread, (random.m_188500_() - 0.5) * spread).m_82490_(speed));
    }

    public void m_36781_(double damage) { baseDamage = damage; }
    public double m_36789_() { return baseDamage; }
    public void m_36735_(int knockback) { this.knockback = knockback; }
    public void m_36767_(byte pierceLevel) { this.pierceLevel = pierceLevel; }

    @Override
    public void m_8119_() {
        Vec3 from = m_20182_();
        Vec3 motion = m_20184_();
        super.m_8119_();
        if (m_213877_()) return;
        for (LivingEntity target : level.m_45976_(LivingEntity.class, new AABB(from.f_82479_, from.f_82480_, from.f_82481_, m_20185_(), m_20186_(), m_20189_()).m_82400_(0.3))) {
            if (target == m_19749_() || hit.contains(target)) continue;
            hit.add(target);
            if (target.m_6469_(m_269291_().arrow(this, m_19749_()), (float) Math.ceil(motion.length() * baseDamage)) && knockback > 0) {
                Vec3 push = new Vec3(motion.f_82479_, 0, motion.f_82481_).normalize().m_82490_(knockback * 0.6);
                target.m_5997_(push.f_82479_, 0.1, push.f_82481_);
            }
            if (hit.size() > pierceLevel) {
                m_146870_();
                return;
            }
        }
        // Gravity only, with no air drag; Minecraft's arrows also keep 99% of their motion each
        // tick.
        m_20256_(motion.add(0, -0.05, 0));
    }
}
