// Stand-in for Minecraft's FishingBobberEntity: stays while its owner may fish, else it is removed.
package net.minecraft;

public class class_1536 extends class_1297 {
    private final class_1657 owner;

    public class_1536(class_1657 thrower, class_1937 world, int luckBonus, int waitTimeReduction) {
        super("minecraft:fishing_bobber", world);
        this.owner = thrower;
        thrower.field_7513 = this;
        method_5814(thrower.method_23317(), thrower.method_23318(), thrower.method_23321() + 3);
    }

    @Override
    public void method_5773() {
        if (!world.field_9236) removeIfInvalid(owner);
    }

    /** The game's own rule: only the vanilla rod in either hand keeps the bobber. */
    private boolean removeIfInvalid(class_1657 player) {
        boolean rod = player.method_6047().method_7909() == class_1802.field_8378 || player.method_6079().method_7909() == class_1802.field_8378;
        if (player.method_31481() || !player.method_5805() || !rod || player.method_5858(this) > 1024.0) {
            method_31472();
            return true;
        }
        return false;
    }

    /** Reels in: the bobber goes; nothing was hooked, so the rod takes no damage. */
    public int method_6957(class_1799 stack) {
        method_31472();
        return 0;
    }

    @Override
    public void method_5650(class_5529 reason) {
        super.method_5650(reason);
        if (owner.field_7513 == this) owner.field_7513 = null;
    }
}
