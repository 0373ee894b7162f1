// Stand-in for Minecraft's Blocks: the ones the parts and the jobs use, with the game's hardness.
package net.minecraft;

/**
 * Only these blocks are registered, so any other id is unknown to the registry here.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = block("air", 0f);
    public static final class_2248 field_10566 = block("dirt", 0.5f);
    public static final class_2248 field_10340 = block("stone", 1.5f);
    public static final class_2248 field_10418 = block("coal_ore", 3f);
    public static final class_2248 field_10181 = block("furnace", 3.5f);
    public static final class_2248 field_16334 = block("smoker", 3.5f);
    public static final class_2248 field_16333 = block("blast_furnace", 3.5f);
    public static final class_2248 field_9980 = block("crafting_table", 2.5f);
    static {
        block("iron_ore", 3f);
        block("oak_log", 2f);
        for (String crop : new String[] {"wheat", "carrots", "potatoes", "beetroots"}) block(crop, 0f);
    }

    private static class_2248 block(String id, float hardness) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), new class_2248(hardness));
    }
}
