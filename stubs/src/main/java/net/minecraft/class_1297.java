// Stand-in for Minecraft's Entity: id, uuid, position, rotation, world; removal.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int nextId = 1;
    private final int id = nextId++;
    private UUID uuid = UUID.randomUUID();
    private final String type;
    protected class_1937 world;
    protected double x, y, z;
    /** Yaw and pitch in degrees, as the game measures them (yaw 0 looks toward +z). */
    public float yaw, pitch;
    private boolean removed;
    /** The glowing effect, as the host's spawn sets it. */
    public boolean glowing;
    protected float width = 0.6f, height = 1.8f;

    protected class_1297(String type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public UUID method_5667() { return uuid; }

    public void setUuid(UUID uuid) { this.uuid = uuid; }

    public int method_5628() { return id; }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }

    public class_238 method_5829() { return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }

    public class_243 method_33571() { return new class_243(x, y + height * 0.9, z); }

    /** The look direction from yaw and pitch, as the game computes it. */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /** Turns the eyes to face the point. */
    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        class_243 d = target.method_1020(method_33571());
        yaw = (float) Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90f;
        pitch = (float) -Math.toDegrees(Math.atan2(d.field_1351, Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350)));
    }

    /** The team colour the outline takes: white without a team. */
    public int getTeamColorValue() { return 0xFFFFFF; }

    public double method_5649(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5858(class_1297 other) { return method_5649(other.x, other.y, other.z); }

    public boolean method_31481() { return removed; }

    public boolean method_5805() { return !removed; }

    public void method_5773() {}

    public void method_31472() { method_5650(class_5529.field_26999); }

    public void method_5650(class_5529 reason) {
        if (removed) return;
        removed = true;
        world.removeEntity(this);
    }

    @Override public String toString() { return type + " " + uuid; }

    public enum class_5529 { field_26999 }
}
