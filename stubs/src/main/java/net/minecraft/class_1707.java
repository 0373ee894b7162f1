// Stand-in for Minecraft's GenericContainerScreenHandler (chest menus of 1 to 6 rows).
package net.minecraft;

public class class_1707 extends class_1703 {
    private final int rows;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        this.rows = rows;
        for (int i = 0; i < rows * 9; i++) method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        addPlayerSlots(playerInventory);
    }

    /**
     * Always true in this stub; the game asks the container whether the player can still use it.
     */
    @Override public boolean method_7597(class_1657 player) { return true; }

    @Override public class_1799 method_7601(class_1657 player, int slot) { return moveStack(slot, rows * 9); }
}
