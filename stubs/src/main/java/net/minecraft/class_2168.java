// Stand-in for Minecraft's ServerCommandSource: the player (or the console) and its permission level.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
    private final class_3222 player;
    private final int level;

    public class_2168(class_3222 player, int level) {
        this.player = player;
        this.level = level;
    }

    public boolean method_9259(int level) { return this.level >= level; }

    public class_3222 method_44023() { return player; }

    /**
     * The broadcast flag is ignored; the game would also pass the feedback on to operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcast) {
        if (player != null) player.method_7353(feedback.get(), false);
        else System.out.println("[console] " + feedback.get().method_10851());
    }

    public void method_9213(class_2561 message) {
        if (player != null) player.method_7353(message, false);
        else System.out.println("[console] " + message.method_10851());
    }
}
