// Stand-in for Minecraft's HitResult.
package net.minecraft;

public class class_239 {
    private final class_243 pos;
    private final class_240 type;

    protected class_239(class_243 pos, class_240 type) {
        this.pos = pos;
        this.type = type;
    }

    public class_243 method_17784() { return pos; }

    public class_240 method_17783() { return type; }

    /**
     * Minecraft's HitResult.Type has a third constant, for entity hits.
     */
    public enum class_240 { field_1333, field_1332 }
}
