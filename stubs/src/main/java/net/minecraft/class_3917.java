// Stand-in for Minecraft's ScreenHandlerType: the factory the client uses to build its copy of a menu.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> field_18664 = generic("generic_9x1", 1);
    public static final class_3917<class_1707> field_18665 = generic("generic_9x2", 2);
    public static final class_3917<class_1707> field_17326 = generic("generic_9x3", 3);
    public static final class_3917<class_1707> field_18666 = generic("generic_9x4", 4);
    public static final class_3917<class_1707> field_18667 = generic("generic_9x5", 5);
    public static final class_3917<class_1707> field_17327 = generic("generic_9x6", 6);

    public static final class_3917<class_1714> field_17333 = class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("minecraft", "crafting"),
        new class_3917<>((syncId, inv) -> new class_1714(syncId, inv, class_3914.method_17392(inv.field_7546.method_37908(), inv.field_7546.method_24515())), class_7699.method_45397()));

    private final class_3918<T> factory;

    /**
     * The feature set is dropped here; Minecraft's type keeps it.
     */
    public class_3917(class_3918<T> factory, class_7699 features) { this.factory = factory; }

    public T create(int syncId, class_1661 inventory) { return factory.create(syncId, inventory); }

    private static class_3917<class_1707> generic(String id, int rows) {
        class_3917<class_1707>[] self = new class_3917[1];
        self[0] = new class_3917<>((syncId, inv) -> new class_1707(self[0], syncId, inv, new class_1277(rows * 9), rows), class_7699.method_45397());
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("minecraft", id), self[0]);
    }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 inventory);
    }
}
