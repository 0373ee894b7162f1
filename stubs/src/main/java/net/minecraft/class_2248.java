// Stand-in for Minecraft's Block: only its hardness and its one state.
package net.minecraft;

public class class_2248 {
    private final float hardness;
    private final class_2680 state = new class_2680(this);

    public class_2248(float hardness) { this.hardness = hardness; }

    public float hardness() { return hardness; }

    public class_2680 method_9564() { return state; }

    @Override public String toString() { return String.valueOf(class_7923.field_41175.method_10221(this)); }
}
