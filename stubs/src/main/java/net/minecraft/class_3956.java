// Stand-in for Minecraft's RecipeType.
package net.minecraft;

public final class class_3956<T> {
    public static final class_3956<class_3861> field_17546 = new class_3956<>();
}
