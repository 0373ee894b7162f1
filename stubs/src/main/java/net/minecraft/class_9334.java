// Stand-in for Minecraft's DataComponentTypes (the ones the parts use).
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9280> field_49637 = register("custom_model_data");
    public static final class_9331<Integer> field_50072 = register("max_damage");
    public static final class_9331<Integer> field_49629 = register("damage");
    public static final class_9331<class_2561> field_49631 = register("custom_name");

    /**
     * Registers types with no codec, unlike Minecraft, which gives each of these four a codec.
     */
    private static <T> class_9331<T> register(String id) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("minecraft", id), class_9331.<T>method_57873().method_57880());
    }
}
