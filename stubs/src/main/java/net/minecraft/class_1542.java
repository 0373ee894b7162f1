// Stand-in for Minecraft's ItemEntity: a stack on the ground with a pickup delay.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private int field_7202;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super("minecraft:item", world);
        this.stack = stack;
        this.width = this.height = 0.25f;
        method_5814(x, y, z);
    }

    public class_1799 method_6983() { return stack; }

    public void method_6988() { field_7202 = 10; }

    @Override
    public void method_5773() {
        // No gravity, merging or despawn, unlike Minecraft's item entity.
        if (field_7202 > 0) field_7202--;
        if (stack.method_7960()) method_31472();
    }

    @Override public String toString() { return super.toString() + " " + stack; }
}
