// Stand-in for Minecraft's HandledScreen: a screen over a menu, drawing its background on render.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176, field_2779 = 166;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_2389(context, delta, mouseX, mouseY); }
}
