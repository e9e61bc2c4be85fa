// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
    private final Set<Goal> running = new LinkedHashSet<>();
    public void addGoal(int priority, Goal goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Comparator.comparingInt(Map.Entry::getKey));
    }
    public void tick() {
        running.removeIf(goal -> {
            if (goal.canContinueToUse()) return false;
            goal.stop();
            return true;
        });
        for (Map.Entry<Integer, Goal> entry : goals) {
            Goal goal = entry.getValue();
            // Any running goal holding a shared flag blocks this one; Minecraft lets
            // lower-numbered priorities preempt it.
            boolean flagsFree = running.stream().noneMatch(r -> r.getFlags().stream().anyMatch(goal.getFlags()::contains));
            if (!running.contains(goal) && flagsFree && goal.canUse()) {
                goal.start();
                running.add(goal);
            }
        }
        running.forEach(Goal::tick);
    }
}
