// Stand-in for Minecraft's CraftingScreenHandler: result slot 0, grid 1-9, player 10-45. The
// stand-in's recipes are a small shapeless table. Usable while a crafting table stands at its
// block; on close the grid goes back to a server player.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_1714 extends class_1703 {
    private static final Map<String, String> RECIPES = Map.of(
        "{minecraft:oak_log=1}", "minecraft:oak_planks 4",
        "{minecraft:oak_planks=2}", "minecraft:stick 4");
    private final class_3914 context;
    private final class_1277 grid = new class_1277(9) {
        @Override public void method_5431() { onContentChanged(this); }
    };
    private final class_1277 result = new class_1277(1);

    public class_1714(int syncId, class_1661 playerInventory, class_3914 context) {
        super(class_3917.field_17333, syncId);
        this.context = context;
        method_7621(new class_1735(result, 0, 124, 35) {
            @Override public boolean method_7680(class_1799 stack) { return false; }
        });
        for (int i = 0; i < 9; i++) method_7621(new class_1735(grid, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        addPlayerSlots(playerInventory);
    }

    @Override
    public void onContentChanged(class_1263 inventory) {
        Map<String, Integer> items = new TreeMap<>();
        for (int i = 0; i < 9; i++) if (!grid.method_5438(i).method_7960()) items.merge(String.valueOf(class_7923.field_41178.method_10221(grid.method_5438(i).method_7909())), 1, Integer::sum);
        String out = RECIPES.get(items.toString());
        result.method_5447(0, out == null ? class_1799.field_8037 : new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(out.split(" ")[0])), Integer.parseInt(out.split(" ")[1])));
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        if (slot != 0) return moveStack(slot, 10);
        class_1799 taken = moveStack(0, 1);
        if (!taken.method_7960()) {
            for (int i = 0; i < 9; i++) grid.method_5438(i).method_7934(1);
            onContentChanged(grid);
        }
        return taken;
    }

    /**
     * Checks only that the block is a crafting table; the game also requires the player to be
     * within reach of that position.
     */
    @Override
    public boolean method_7597(class_1657 player) { return context.world().method_8320(context.pos()).method_27852(class_2246.field_9980); }

    @Override
    public void method_7595(class_1657 player) {
        method_7607(player, grid);
    }
}
