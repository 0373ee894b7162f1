// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxCount;
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    @Override public class_1792 method_8389() { return this; }

    public int maxCount() { return maxCount; }

    public int maxDamage() { return maxDamage; }

    /** The name shown for a stack; the registry id here, as there are no language files. */
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_30163(String.valueOf(class_7923.field_41178.method_10221(this)));
    }

    /** Use: nothing for a plain item. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_29237(user.method_5998(hand), world.field_9236);
    }

    public boolean method_7870(class_1799 stack) { return maxCount == 1; }

    public int method_7837() { return 0; }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) { return false; }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }

        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; this.maxCount = 1; return this; }
    }
}
