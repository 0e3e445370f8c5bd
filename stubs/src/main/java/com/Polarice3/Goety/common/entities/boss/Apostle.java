// Stand-in for Goety's Apostle: the boss the mod's mixins change; shoots, calls meteors and teleports.
package com.Polarice3.Goety.common.entities.boss;

import com.Polarice3.Goety.common.entities.hostile.cultists.SpellCastingCultist;
import com.Polarice3.Goety.common.entities.projectiles.DeathArrow;
import com.Polarice3.Goety.common.entities.projectiles.NetherMeteor;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Apostle extends SpellCastingCultist implements RangedAttackMob {
    public Apostle(EntityType<? extends Apostle> type, Level level) {
        super(type, level);
    }

    public boolean isSecondPhase() {
        return m_21223_() <= m_21233_() / 2;
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        AbstractArrow arrow = getArrow(ItemStack.EMPTY, distanceFactor);
        double dx = target.m_20185_() - m_20185_();
        double dy = target.m_20227_(0.3333) - arrow.m_20186_();
        double dz = target.m_20189_() - m_20189_();
        arrow.m_6686_(dx, dy, dz, 1.6F, 14 - m_9236_().m_46791_().ordinal() * 4);
        m_9236_().m_7967_(arrow);
    }

    protected AbstractArrow getArrow(ItemStack arrowStack, float distanceFactor) {
        return new DeathArrow(m_9236_(), this);
    }

    /** Declared here, as Goety does, so that the mod's mixin can hook it. */
    @Override
    public float m_6515_(DamageSource source, float damage) {
        return super.m_6515_(source, damage);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.type.equals("outOfWorld")) {
            m_146870_();
            return false;
        }
        return super.m_6469_(source, amount);
    }

    public NetherMeteor getNetherMeteor() {
        LivingEntity target = m_5448_();
        NetherMeteor meteor = new NetherMeteor(m_9236_(), this, target.m_20185_() - m_20185_(), target.m_20186_() - m_20186_() - 8, target.m_20189_() - m_20189_());
        meteor.m_6034_(m_20185_(), m_20186_() + 8, m_20189_());
        return meteor;
    }

    /** Moves to a random spot on the ground within 8 blocks. */
    public void teleport() {
        double x = m_20185_() + (random.m_188500_() - 0.5) * 16;
        double z = m_20189_() + (random.m_188500_() - 0.5) * 16;
        BlockPos pos = new BlockPos((int) Math.floor(x), (int) m_20186_() + 8, (int) Math.floor(z));
        while (pos.m_123342_() > m_9236_().m_141937_() && m_9236_().m_46859_(pos)) pos = pos.m_7495_();
        m_6021_(x, pos.m_123342_() + 1, z);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        LivingEntity target = m_5448_();
        if (target != null && m_9236_() instanceof ServerLevel level) {
            if (f_19797_ % 30 == 0) m_6504_(target, 1.0F);
            if (f_19797_ % 100 == 0) level.m_7967_(getNetherMeteor());
            if (f_19797_ % 200 == 0) teleport();
        }
    }
}
