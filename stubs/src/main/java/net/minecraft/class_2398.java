// Stand-in for Minecraft's ParticleTypes (the ones the parts use).
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11240 = new class_2400("flame");
    public static final class_2400 field_11251 = new class_2400("smoke");
    public static final class_2400 field_11237 = new class_2400("large_smoke");
    public static final class_2400 field_11205 = new class_2400("crit");
}
