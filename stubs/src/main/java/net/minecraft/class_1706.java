// Stand-in for Minecraft's AnvilScreenHandler: two inputs and a result. The stand-in's own plain
// rule: with both inputs filled, the result is a copy of the left item.
package net.minecraft;

public class class_1706 extends class_1703 {
    private final class_1277 input = new class_1277(2) {
        @Override public void method_5431() { onContentChanged(this); }
    };
    private final class_1277 result = new class_1277(1);

    public class_1706(int syncId, class_1661 playerInventory) {
        super(null, syncId);
        method_7621(new class_1735(input, 0, 27, 47));
        method_7621(new class_1735(input, 1, 76, 47));
        method_7621(new class_1735(result, 0, 134, 47) {
            @Override public boolean method_7680(class_1799 stack) { return false; }
        });
        addPlayerSlots(playerInventory);
    }

    @Override
    public void onContentChanged(class_1263 inventory) {
        if (inventory == input) updateResult();
    }

    public void updateResult() {
        class_1799 left = input.method_5438(0), right = input.method_5438(1);
        method_7611(2).method_53512(left.method_7960() || right.method_7960() ? class_1799.field_8037 : left.method_7972());
    }

    /** The inputs go back to the player, as the game does. */
    @Override
    public void method_7595(class_1657 player) {
        method_7607(player, input);
    }

    @Override public boolean method_7597(class_1657 player) { return true; }

    @Override public class_1799 method_7601(class_1657 player, int slot) { return moveStack(slot, 3); }
}
