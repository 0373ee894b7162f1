// Stand-in for Minecraft's Items: the items the parts name, and a few the jobs use.
package net.minecraft;

/**
 * Only these items are registered, so any other id is unknown to the registry here, unlike the
 * game's full item list.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = item("air", 64);
    public static final class_1792 field_8713 = item("coal", 64);
    public static final class_1792 field_8665 = item("charcoal", 64);
    public static final class_1792 field_8600 = item("stick", 64);
    public static final class_1792 field_8894 = item("blaze_rod", 64);
    public static final class_1792 field_8187 = item("lava_bucket", 1);
    public static final class_1792 field_8118 = item("oak_planks", 64);
    public static final class_1792 field_8378 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", "fishing_rod"), new class_1787(new class_1792.class_1793().method_7895(64)));
    static {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", "diamond_sword"), new class_1792(new class_1792.class_1793().method_7895(1561)));
        for (String id : new String[] {"iron_ore", "iron_ingot", "raw_iron", "beef", "cooked_beef", "lapis_lazuli", "diamond", "feather", "apple", "dirt", "stone", "coal_ore", "oak_log", "wheat", "wheat_seeds"}) item(id, 64);
    }

    private static class_1792 item(String id, int maxCount) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), new class_1792(new class_1792.class_1793().method_7889(maxCount)));
    }
}
