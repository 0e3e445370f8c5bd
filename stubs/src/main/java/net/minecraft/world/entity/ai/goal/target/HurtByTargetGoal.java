// Stand-in for Minecraft's HurtByTargetGoal: targets whoever hurt the mob last.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final Mob mob;
    private LivingEntity seen;

    public HurtByTargetGoal(Mob mob) {
        this.mob = mob;
    }

    @Override
    public void tick() {
        LivingEntity attacker = mob.lastHurtByMob;
        // A repeat hit by the same attacker does not retarget, unlike Minecraft.
        if (attacker != null && attacker != seen && attacker.m_6084_()) {
            seen = attacker;
            mob.m_6710_(attacker);
        }
    }
}
