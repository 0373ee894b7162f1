// Stand-in for Minecraft's SoundEvents (the ones the parts use).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15093 = new class_3414("minecraft:entity.fishing_bobber.retrieve");
    public static final class_3414 field_14596 = new class_3414("minecraft:entity.fishing_bobber.throw");
}
