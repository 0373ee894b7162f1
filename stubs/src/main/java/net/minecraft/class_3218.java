// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) { super(false, new HashMap<>(), new ArrayList<>()); }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 e : entities) if (e.method_5667().equals(uuid)) return e;
        return null;
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("[particle] %s x%d at %.1f %.1f %.1f%n", particle, count, x, y, z);
        // Minecraft's ServerWorld returns how many players received the particles, not count.
        return count;
    }
}
