// Stand-in for Minecraft's EnchantmentScreenHandler: an item slot, a lapis slot and three rows
// (power, enchantment id, level). The stand-in's own plain rows: powers 5/10/15, ids 0/1/2, levels 1/2/3.
package net.minecraft;

public class class_1718 extends class_1703 {
    private final class_1277 inventory = new class_1277(2) {
        @Override public void method_5431() { onContentChanged(this); }
    };
    public final int[] field_7808 = new int[3];
    public final int[] field_7812 = {-1, -1, -1};
    public final int[] field_7810 = {-1, -1, -1};

    public class_1718(int syncId, class_1661 playerInventory) {
        super(null, syncId);
        method_7621(new class_1735(inventory, 0, 15, 47));
        method_7621(new class_1735(inventory, 1, 35, 47));
        addPlayerSlots(playerInventory);
        method_17360(new class_3913() {
            @Override public int method_17390(int i) { return (i % 3 == 0 ? field_7808 : i % 3 == 1 ? field_7812 : field_7810)[i / 3]; }
            @Override public void method_17391(int i, int v) { (i % 3 == 0 ? field_7808 : i % 3 == 1 ? field_7812 : field_7810)[i / 3] = v; }
            @Override public int method_17389() { return 9; }
        });
    }

    @Override
    public void onContentChanged(class_1263 changed) {
        if (changed != inventory) return;
        boolean item = !inventory.method_5438(0).method_7960();
        for (int i = 0; i < 3; i++) {
            field_7808[i] = item ? 5 * (i + 1) : 0;
            field_7812[i] = item ? i : -1;
            field_7810[i] = item ? i + 1 : -1;
        }
    }

    @Override
    public boolean onButtonClick(class_1657 player, int id) {
        // Only checks the row and that an item is present; the game also requires enough lapis and
        // levels, then enchants the item and takes them, which this stub never does.
        return id >= 0 && id < 3 && field_7808[id] > 0 && !inventory.method_5438(0).method_7960();
    }

    /** The inputs go back to the player, as the game does. */
    @Override
    public void method_7595(class_1657 player) {
        method_7607(player, inventory);
    }

    @Override public boolean method_7597(class_1657 player) { return true; }

    @Override public class_1799 method_7601(class_1657 player, int slot) { return moveStack(slot, 2); }
}
