// Stand-in for Minecraft's NearestAttackableTargetGoal: with no target, takes the nearest one in follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> type;

    /**
     * mustSee is ignored and the search runs every tick; Minecraft checks sight and searches at
     * random intervals.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) {
        this.mob = mob;
        this.type = type;
    }

    @Override
    public void tick() {
        if (mob.m_5448_() != null) return;
        double range = mob.getAttributeValue(Attributes.f_22277_);
        mob.m_9236_().m_45976_(type, mob.m_20191_().m_82400_(range)).stream()
                .filter(e -> e != mob && e.m_6084_() && mob.m_20270_(e) <= range)
                .min(Comparator.comparingDouble(mob::m_20270_))
                .ifPresent(mob::m_6710_);
    }
}
