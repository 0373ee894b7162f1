// Stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 {
    protected final class_2561 field_22785;
    public int field_22789, field_22790;
    protected class_310 field_22787;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    protected void method_25426() {}

    /**
     * Draws nothing here; Minecraft's Screen renders its added widgets.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    public void method_25432() {}
}
