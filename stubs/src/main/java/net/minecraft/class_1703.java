// Stand-in for Minecraft's ScreenHandler: slots, synced properties, insert rule, close.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final List<class_3913> properties = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (type == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    protected void method_17360(class_3913 delegate) { properties.add(delegate); }

    /** Called when a slot of the given inventory changed (the anvil and enchanting table react). */
    public void onContentChanged(class_1263 inventory) {}

    public boolean onButtonClick(class_1657 player, int id) { return false; }

    public void method_7595(class_1657 player) {}

    /** Gives an inventory's stacks back to a server player, each leaving its slot; the client's copy gives nothing. */
    protected void method_7607(class_1657 player, class_1263 inventory) {
        if (!(player instanceof class_3222)) return;
        for (int i = 0; i < inventory.method_5439(); i++) {
            player.method_7270(inventory.method_5438(i));
            inventory.method_5447(i, class_1799.field_8037);
        }
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /** Moves a stack between the menu's own slots (below containerSize) and the player's. */
    protected class_1799 moveStack(int index, int containerSize) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();
        boolean moved = index < containerSize ? method_7616(stack, containerSize, field_7761.size(), true) : method_7616(stack, 0, containerSize, false);
        if (!moved) return class_1799.field_8037;
        if (stack.method_7960()) slot.method_53512(class_1799.field_8037); else slot.method_7668();
        return copy;
    }

    /** Merges into matching stacks in [start, end), then into empty slots that accept it. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int k = 0; k < end - start && !stack.method_7960(); k++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - k : start + k);
                class_1799 target = slot.method_7677();
                if (pass == 0 && !target.method_7960() && class_1799.method_31577(target, stack)) {
                    int n = Math.min(stack.method_7947(), target.method_7914() - target.method_7947());
                    if (n > 0) {
                        target.method_7933(n);
                        stack.method_7934(n);
                        slot.method_7668();
                        moved = true;
                    }
                } else if (pass == 1 && target.method_7960() && slot.method_7680(stack)) {
                    int n = Math.min(stack.method_7947(), stack.method_7914());
                    class_1799 put = stack.method_7972();
                    put.method_7939(n);
                    slot.method_7673(put);
                    stack.method_7934(n);
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** The player's 27 main slots, then the 9 hotbar slots, as every game menu lays them out. */
    protected void addPlayerSlots(class_1661 inventory) {
        for (int row = 0; row < 3; row++) for (int col = 0; col < 9; col++) method_7621(new class_1735(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++) method_7621(new class_1735(inventory, col, 8 + col * 18, 142));
    }
}
