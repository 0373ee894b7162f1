// Stand-in for Minecraft's RecipeManager: a small smelting table.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public final class class_1863 {
    static final class_1863 INSTANCE = new class_1863();
    private static final Map<String, String> SMELTING = Map.of(
        "minecraft:iron_ore", "minecraft:iron_ingot",
        "minecraft:raw_iron", "minecraft:iron_ingot",
        "minecraft:beef", "minecraft:cooked_beef",
        "minecraft:oak_log", "minecraft:charcoal");

    /**
     * Ignores the recipe type and the world, so every cooking type uses this one smelting table.
     */
    public Optional<class_8786<class_3861>> method_8132(class_3956<class_3861> type, class_9696 input, class_1937 world) {
        if (input.comp_2567().method_7960()) return Optional.empty();
        String out = SMELTING.get(String.valueOf(class_7923.field_41178.method_10221(input.comp_2567().method_7909())));
        if (out == null) return Optional.empty();
        return Optional.of(new class_8786<>(class_2960.method_60654(out), new class_3861(class_7923.field_41178.method_10223(class_2960.method_60654(out)))));
    }
}
