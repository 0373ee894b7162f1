// Stand-in for Minecraft's ItemGroup.DisplayContext (nothing the parts read).
package net.minecraft;

public final class class_8128 {}
