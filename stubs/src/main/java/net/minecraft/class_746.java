// Stand-in for Minecraft's ClientPlayerEntity: shares the server player's uuid and inventory in this one-process host.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944 = new class_634();

    public class_746(class_638 world, class_3222 serverPlayer) {
        super(world, serverPlayer.field_7514);
        setUuid(serverPlayer.method_5667());
    }
}
