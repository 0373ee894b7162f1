// Stand-in for Minecraft's integrated server: one overworld.
package net.minecraft.server;

import net.minecraft.class_3218;

public class MinecraftServer {
    public final class_3218 world = new class_3218(this);
}
