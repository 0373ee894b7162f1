/*
 * Checks the Pokémon work goals: most cases run a console host where spawn, setblock, wheel and
 * choose set up workers and tick drives their goals, then read "[break]", "[particle]",
 * "[entity]", chat and screen lines; the last two cases call CollectorStackingUtils and
 * BlockTargetFinder directly in this JVM. In wheel $n the $n becomes the UUID printed by the nth
 * spawn, so commands reach a Pokémon spawned earlier in the same run.
 */
package galrovia.com.br;

import static galrovia.com.br.HostSession.after;
import static galrovia.com.br.HostSession.assertHas;
import static galrovia.com.br.HostSession.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import galrovia.com.br.collector.inventory.CollectorStackingUtils;
import galrovia.com.br.tools.ToolBlockConfig;
import galrovia.com.br.tools.ia.BlockTargetFinder;
import java.nio.file.Files;
import java.util.Set;
import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Part 001: the Pokémon's work, driven by its goals on the host's ticks. */
class WorkTest {
    @Test
    void workersBreakTheirBlocksInRangeThenStop() throws Exception {
        // Geodude at the origin gets coal ore, stone, an oak log and far stone at 15 64 15;
        // treecko and bulbasaur stand 30 blocks away on either side with a log and wheat; choose 0
        // on each wheel starts their work before 200 ticks run.
        String out = start("spawn geodude 0.5 64 0.5", "setblock 2 64 3 minecraft:coal_ore", "setblock -2 64 -1 minecraft:stone", "setblock 1 64 -2 minecraft:oak_log",
            "setblock 15 64 15 minecraft:stone", "spawn treecko 30.5 64 0.5", "setblock 32 64 1 minecraft:oak_log", "spawn bulbasaur -30.5 64 0.5", "setblock -31 64 2 minecraft:wheat",
            "wheel $0", "choose 0", "wheel $1", "choose 0", "wheel $2", "choose 0", "tick 200", "block 1 64 -2", "block 15 64 15", "wheel $0", "choose 0");
        // Particles rise from the broken block's top centre: 2 64 3 gives 2.5 65.0 3.5. Geodude
        // leaves the oak log at 1 64 -2, and stone at 15 64 15, about 21 blocks from it, is out of
        // range.
        assertHas(out, "[particle] minecraft:crit x8 at 2.5 65.0 3.5", "[break] 2 64 3 minecraft:coal_ore by cobblemon:geodude",
            "[break] -2 64 -1 minecraft:stone by cobblemon:geodude", "[break] 32 64 1 minecraft:oak_log by cobblemon:treecko",
            "[break] -31 64 2 minecraft:wheat by cobblemon:bulbasaur", "[block] 1 64 -2 minecraft:oak_log", "[block] 15 64 15 minecraft:stone");
        // The option that started geodude's work now reports it activated, so after 200 ticks the
        // work had stopped on its own.
        assertHas(after(out, "block 15 64 15"), "[chat] Trabalho ativado!");
    }

    @Test
    void collectorTakesGroundItemsIntoItsInventoryAndLeavesWhatDoesNotFit() throws Exception {
        // choose 1 makes the pidgey a collector; three apples drop first, then eight stacks of 64
        // coal, then 64 apples, with ticks between the batches.
        String out = start("spawn pidgey 0.5 64 0.5", "wheel $0", "choose 1", "drop minecraft:apple 3 2.5 64 0.5", "tick 5", "entities", "tick 10", "entities",
            "drop minecraft:coal 64 -2.5 64 0.5", "drop minecraft:coal 64 -2.5 64 1.5", "drop minecraft:coal 64 -2.5 64 2.5", "drop minecraft:coal 64 -2.5 64 3.5",
            "drop minecraft:coal 64 -2.5 64 4.5", "drop minecraft:coal 64 -2.5 64 5.5", "drop minecraft:coal 64 -2.5 64 6.5", "drop minecraft:coal 64 -2.5 64 7.5",
            "tick 150", "drop minecraft:apple 64 0.5 64 4.5", "tick 60", "entities", "wheel $0", "choose 0", "screen");
        // lists[1] is the first listing and the tick after it, lists[2] the second listing and the
        // coal drops, lists[3] the last listing and the wheel and screen commands.
        String[] lists = out.split("> entities\n");
        // Five ticks after the drop the three apples are still on the ground.
        assertHas(lists[1], "minecraft:apple x3");
        // Ten ticks later the list neither starts with an item entity nor holds the three apples,
        // so they were taken.
        assertFalse(lists[2].startsWith("[entity] minecraft:item") || lists[2].contains("minecraft:apple x3"), lists[2]);
        // Coal fills slots 1 to 8 and slot 0 holds 3 apples, so only 61 of the 64 new apples fit
        // (3 + 61 = 64), leaving exactly one item entity of 3 apples where they fell, 0.5 64 4.5
        // printed as 0 64 4.
        assertEquals(1, lists[3].split("\\[entity] minecraft:item").length - 1, lists[3]);
        assertHas(lists[3], "minecraft:apple x3 \"minecraft:apple\" at 0 64 4");
        assertHas(after(out, "screen"), "slot 0: minecraft:apple x64", "slot 8: minecraft:coal x64");
    }

    @Test
    void furnaceWorkersWalkNearTheirBlockFaceItAndGiveUpWhenItGoes() throws Exception {
        // Three workers stand about six blocks from a furnace, smoker and blast furnace; the
        // slugma at 40.5 64 40.5 has no block near it; all four are switched on before 30 ticks.
        String out = start("spawn slugma 10.5 64 0.5", "setblock 4 64 0 minecraft:furnace", "spawn koffing 20.5 64 20.5", "setblock 20 64 24 minecraft:smoker",
            "spawn onix -20.5 64 -20.5", "setblock -24 64 -20 minecraft:blast_furnace", "spawn slugma 40.5 64 40.5",
            "wheel $0", "choose 0", "wheel $1", "choose 0", "wheel $2", "choose 0", "wheel $3", "choose 0", "tick 30", "entities",
            "setblock 4 64 0 minecraft:air", "tick 5", "wheel $1", "choose 0", "tick 5");
        // Each block gives its own particle from its top centre, e.g. furnace 4 64 0 gives 4.5
        // 65.0 0.5; the first slugma walked from 10.5 to 8 64 0, four blocks from its furnace,
        // with yaw 90.
        assertHas(after(out, "tick 30"), "[particle] minecraft:flame x2 at 4.5 65.0 0.5", "[particle] minecraft:smoke x2 at 20.5 65.0 24.5",
            "[particle] minecraft:large_smoke x2 at -23.5 65.0 -19.5", "at 8 64 0 yaw 90");
        String afterRemoval = after(out, "setblock 4 64 0 minecraft:air");
        // In the five ticks after the furnace goes, up to the next wheel command, exactly one
        // flame line appears; the later check shows none after that.
        assertEquals(1, afterRemoval.substring(0, afterRemoval.indexOf("> wheel")).split("minecraft:flame").length - 1, afterRemoval);
        String afterOff = after(afterRemoval, "choose 0");
        // The trailing space keeps the smoker block id from matching "minecraft:smoke"; after
        // koffing is switched off neither smoke nor flame appears, while the onix still makes
        // large_smoke.
        assertFalse(afterOff.contains("minecraft:smoke ") || afterOff.contains("minecraft:flame"), afterOff);
        assertHas(afterOff, "minecraft:large_smoke");
    }

    @Test
    void stackingFillsMatchingStacksThenEmptySlotsAndLeavesTheStackAsItWas() {
        // Two slots: 60 of the item in slot 1, slot 0 empty.
        class_1277 inv = new class_1277(2);
        inv.method_5447(1, new class_1799(class_1802.field_8713, 60));
        class_1799 coal = new class_1799(class_1802.field_8713, 64);
        // 64 are stored: 4 top slot 1 up to 64 and the other 60 go into empty slot 0, so the
        // matching stack is filled before the earlier empty slot.
        assertEquals(64, CollectorStackingUtils.INSTANCE.stackItemInInventory(inv, coal));
        assertEquals(64, inv.method_5438(1).method_7947());
        assertEquals(60, inv.method_5438(0).method_7947());
        // The passed stack still counts 64, so the method reports the stored amount through its
        // return and leaves the caller's stack as it was.
        assertEquals(64, coal.method_7947());
        // With no slots nothing fits and the result is 0.
        assertEquals(0, CollectorStackingUtils.INSTANCE.stackItemInInventory(new class_1277(0), coal));
    }

    @Test
    void blockFinderTakesTheNearestAllowedBlockAndSkipsFailedOnes() throws Exception {
        // The config sits in a fresh temporary folder and allows only minecraft:stone for the
        // pickaxe and only geodude as a worker.
        var file = Files.createTempDirectory("cfg").resolve("tools.json");
        Files.writeString(file, "{ \"pickaxe\": { \"blocks\": [\"minecraft:stone\"], \"pokemons\": [\"geodude\"] } }");
        ToolBlockConfig.INSTANCE.loadConfig(file.toString());
        class_3218 world = new class_3218(new MinecraftServer());
        PokemonEntity geodude = new PokemonEntity(world, new Pokemon(new Species("Geodude", Set.of()), false, null), null);
        // From 0.5 64 0.5 the block at 1 64 0 is nearer than 2 64 0 but of a different kind, so it
        // is never a target.
        geodude.method_5814(0.5, 64, 0.5);
        world.method_8501(new class_2338(2, 64, 0), class_2246.field_10340.method_9564());
        world.method_8501(new class_2338(0, 64, 4), class_2246.field_10340.method_9564());
        world.method_8501(new class_2338(1, 64, 0), class_2246.field_10418.method_9564());
        BlockTargetFinder finder = new BlockTargetFinder();
        assertEquals(new class_2338(2, 64, 0), finder.findNearestBreakableBlock(geodude, 5, null, Set.of()));
        // Passing 2 64 0 in the last set skips it, so the next allowed block, 0 64 4, is chosen.
        assertEquals(new class_2338(0, 64, 4), finder.findNearestBreakableBlock(geodude, 5, null, Set.of(new class_2338(2, 64, 0))));
        // With radius 3, 0 64 4, four blocks along z from the Pokémon, is out of reach and nothing
        // else is allowed, so the result is null.
        assertNull(finder.findNearestBreakableBlock(geodude, 3, null, Set.of(new class_2338(2, 64, 0))));
    }
}
