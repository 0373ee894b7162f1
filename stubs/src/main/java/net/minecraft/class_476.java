// Stand-in for Minecraft's GenericContainerScreen (chest menus).
package net.minecraft;

public class class_476 extends class_465<class_1707> {
    public class_476(class_1707 handler, class_1661 inventory, class_2561 title) { super(handler, inventory, title); }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // The size is fixed here; Minecraft's screen sizes it by rows.
        context.method_25302(class_2960.method_60655("minecraft", "textures/gui/container/generic_54.png"), (field_22789 - field_2792) / 2, (field_22790 - field_2779) / 2, 0, 0, field_2792, field_2779);
    }
}
