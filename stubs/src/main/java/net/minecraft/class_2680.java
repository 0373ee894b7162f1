// Stand-in for Minecraft's BlockState (one state per block here).
package net.minecraft;

public final class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) { this.block = block; }

    public class_2248 method_26204() { return block; }

    /**
     * Only this one block counts as air here, where the game also counts cave air and void air.
     */
    public boolean method_26215() { return block == class_2246.field_10124; }

    public boolean method_27852(class_2248 other) { return block == other; }

    public float method_26214(class_1922 world, class_2338 pos) { return block.hardness(); }
}
