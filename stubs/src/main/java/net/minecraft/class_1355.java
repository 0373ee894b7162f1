// Stand-in for Minecraft's GoalSelector: starts goals that can start, ticks running ones, stops
// those that should not continue (every goal ticks each tick here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();
    private final List<class_1352> running = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) { goals.add(goal); }

    public void method_6275() {
        for (class_1352 goal : goals) {
            if (running.contains(goal)) {
                if (!goal.method_6266()) {
                    running.remove(goal);
                    goal.method_6270();
                    continue;
                }
            } else if (goal.method_6264()) {
                running.add(goal);
                goal.method_6269();
            } else continue;
            goal.method_6268();
        }
    }
}
