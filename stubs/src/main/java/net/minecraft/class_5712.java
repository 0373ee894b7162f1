// Stand-in for Minecraft's GameEvent (the ones the parts emit).
package net.minecraft;

public final class class_5712 {
    public static final class_5712 field_28145 = new class_5712();
    public static final class_5712 field_28146 = new class_5712();
}
