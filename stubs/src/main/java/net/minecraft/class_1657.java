// Stand-in for Minecraft's PlayerEntity: inventory, hands, messages, open menu.
package net.minecraft;

import java.util.OptionalInt;
import stubhost.Host;

public abstract class class_1657 extends class_1309 {
    public final class_1661 field_7514;
    public class_1536 field_7513;
    public class_1703 field_7512;

    protected class_1657(class_1937 world, class_1661 inventory) {
        super("minecraft:player", world);
        this.field_7514 = inventory == null ? new class_1661(this) : inventory;
    }

    public class_1799 method_6047() { return field_7514.method_5438(field_7514.field_7545); }

    public class_1799 method_6079() { return field_7514.method_5438(36); }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[actionbar] " : "[chat] ") + message.method_10851());
    }

    public boolean method_7270(class_1799 stack) { return field_7514.method_7394(stack); }

    /** Drops the stack at the player's feet as an item entity. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        // Spawns at the feet without delay or motion; Minecraft drops from below the eyes with a
        // pickup delay and throw velocity.
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    public void method_7259(class_3445<?> stat) {}

    public void method_32876(class_5712 event) {}

    public OptionalInt method_17355(class_3908 factory) { return Host.openMenu(factory); }
}
