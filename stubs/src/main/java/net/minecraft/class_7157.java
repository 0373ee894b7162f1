// Stand-in for Minecraft's CommandRegistryAccess (nothing the parts read).
package net.minecraft;

public final class class_7157 {}
