// Stand-in for Minecraft's MinecraftClient: the player, the world, the open screen, the camera.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public class_1297 field_1719;
    public final class_757 field_1773 = new class_757(this);
    public class_239 field_1765;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            System.out.println("[screen-] " + field_1755.getClass().getSimpleName());
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            System.out.println("[screen+] " + screen.getClass().getSimpleName());
            screen.method_25423(this, 427, 240);
        }
    }

    /** The game's rule: an entity glows when it has the glowing flag. */
    public boolean shouldEntityAppearGlowing(class_1297 entity) { return entity.glowing; }
}
