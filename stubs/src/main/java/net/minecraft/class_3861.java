// Stand-in for Minecraft's SmeltingRecipe: one input item to one result item.
package net.minecraft;

public final class class_3861 {
    private final class_1792 result;

    class_3861(class_1792 result) { this.result = result; }

    public class_1799 method_59982(class_9696 input, class_7225.class_7874 registries) { return new class_1799(result); }
}
