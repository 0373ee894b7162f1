// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    protected class_1309(String type, class_1937 world) { super(type, world); }

    /**
     * Only prints; no swing animation or packet.
     */
    public void method_6104(class_1268 hand) { System.out.println("[swing] " + this + " " + hand); }
}
