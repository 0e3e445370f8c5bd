// Stand-in for Minecraft's RangedAttackGoal: shoots every interval ticks while the target is in range.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final RangedAttackMob shooter;
    private final Mob mob;
    private final int interval;
    private final float range;
    private int time;

    public RangedAttackGoal(RangedAttackMob shooter, double speed, int interval, float range) {
        this.shooter = shooter;
        this.mob = (Mob) shooter;
        this.interval = interval;
        this.range = range;
    }

    @Override
    public void tick() {
        LivingEntity target = mob.m_5448_();
        if (target == null || !target.m_6084_() || mob.m_20270_(target) > range) {
            time = 0;
        } else if (++time >= interval) {
            time = 0;
            // Here the factor can fall below 0.1, Minecraft's floor, and the speed argument is
            // unused.
            shooter.m_6504_(target, mob.m_20270_(target) / range);
        }
    }
}
