// Stand-in for Minecraft's GoalSelector: runs its goals by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goal.priority = priority;
        goals.add(goal);
        goals.sort(Comparator.comparingInt(g -> g.priority));
    }

    /**
     * Ticks all goals; Minecraft ticks only those allowed to run.
     */
    public void tick() {
        for (Goal goal : goals) goal.tick();
    }
}
