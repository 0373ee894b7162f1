// Stand-in for Minecraft's GameRenderer: the crosshair pick (blocks only here).
package net.minecraft;

public class class_757 {
    private final class_310 client;

    public class_757(class_310 client) { this.client = client; }

    /** What the camera looks at within the block range; also kept as the client's crosshair target. */
    private class_239 findCrosshairTarget(class_1297 camera, double blockRange, double entityRange, float tickDelta) {
        class_243 eye = camera.method_33571();
        class_243 look = camera.method_5828(tickDelta);
        class_239 hit = camera.method_37908().method_17742(new class_3959(eye, eye.method_1031(look.field_1352 * blockRange, look.field_1351 * blockRange, look.field_1350 * blockRange), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, camera));
        client.field_1765 = hit;
        return hit;
    }
}
