// Stand-in for Minecraft's FishingRodItem: casts a bobber, or reels the one that is out.
package net.minecraft;

public class class_1787 extends class_1792 {
    public class_1787(class_1793 settings) { super(settings); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (user.field_7513 != null) {
            if (!world.field_9236) stack.method_7970(user.field_7513.method_6957(stack), user, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15093, class_3419.field_15254, 1.0f, 1.0f);
        } else {
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14596, class_3419.field_15254, 0.5f, 1.0f);
            // Lure and luck are fixed at 0 here; the game takes them from the rod's enchantments.
            if (world instanceof class_3218 server) server.method_8649(new class_1536(user, world, 0, 0));
        }
        return class_1271.method_29237(stack, world.field_9236);
    }
}
