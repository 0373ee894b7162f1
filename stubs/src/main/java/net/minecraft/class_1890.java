// Stand-in for Minecraft's EnchantmentHelper: the stand-in has no enchantments, so no bonus.
package net.minecraft;

public final class class_1890 {
    public static float method_60158(class_3218 world, class_1799 stack, class_1297 user) { return 0f; }

    public static int method_8223(class_3218 world, class_1799 stack, class_1297 user) { return 0; }
}
