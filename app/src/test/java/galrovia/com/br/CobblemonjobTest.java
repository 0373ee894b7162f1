/*
 * Drives the mod through a console host: each test feeds a session steps such as spawn, wheel,
 * choose, slot, tick and screen, then checks the echoed log with assertHas, after and splits on
 * step echoes. The tool config and furnace logic are also called directly.
 */
package galrovia.com.br;

import static galrovia.com.br.HostSession.after;
import static galrovia.com.br.HostSession.assertHas;
import static galrovia.com.br.HostSession.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import galrovia.com.br.furnace.portable.ia.FurnaceInventory;
import galrovia.com.br.furnace.portable.ia.FurnaceLogic;
import galrovia.com.br.furnace.portable.ia.FurnaceProperties;
import galrovia.com.br.tools.ToolBlockConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Part 001 (cobblemonjob): configs, wheel options, commands and menus through the console host. */
class CobblemonjobTest {
    @Test
    void configsAreWrittenWithDefaultsAndAnEditedListIsReadOnTheNextStart() throws Exception {
        HostSession host = new HostSession();
        host.run();
        Path dir = host.dir.resolve("config/cobblemonjob");
        for (String f : new String[] {"tools", "collector", "furnace", "smoker", "blastfurnace", "craftingtable", "furnacePortable"})
            assertTrue(Files.exists(dir.resolve(f + ".json")), f);
        assertHas(Files.readString(dir.resolve("furnace.json")), "\"pokemons\": [\"slugma\", \"torkoal\", \"magmar\"]");
        // Replaces the furnace list so only Rattata qualifies; the next run must read this edit.
        Files.writeString(dir.resolve("furnace.json"), "{ \"pokemons\": [\"Rattata\"] }");
        String out = host.run("spawn rattata 2.5 64 2.5", "wheel $0", "spawn slugma 4.5 64 4.5", "wheel $1");
        assertHas(out, "[wheel] 0: BOTTOM_LEFT \"Ativar Fornalha\" icon cobblemonjob:textures/item/furnace_on.png");
        // Slugma was in the default list but not the edited one, so its wheel must list nothing.
        assertFalse(after(out, "spawn slugma 4.5 64 4.5").contains("[wheel]"), out);
    }

    @Test
    void wheelListsTheOptionsTheSpeciesGetsFromTheConfigs() throws Exception {
        String out = start("spawn pidgey 2.5 64 2.5", "spawn geodude 4.5 64 4.5", "spawn slugma 6.5 64 6.5", "spawn rattata 8.5 64 8.5",
            "wheel $0", "wheel $1", "wheel $2", "wheel $3");
        // Splitting on each echoed wheel line puts the output of wheel $i in wheels[i + 1];
        // wheels[0] holds the spawns.
        String[] wheels = out.split("> wheel \\S+\\n");
        assertHas(wheels[1], "[wheel] 0: BOTTOM_RIGHT \"Abrir Inventário\" icon cobblemonjob:textures/item/chest_icon.png\n[wheel] 1: BOTTOM_LEFT \"Coletar Itens\"");
        assertHas(wheels[2], "[wheel] 0: TOP_LEFT \"Minerar\"");
        assertHas(wheels[3], "[wheel] 0: BOTTOM_LEFT \"Ativar Fornalha\"");
        assertFalse(wheels[4].contains("[wheel]") || out.contains("MISSING TEXTURE"), out);
        // Splitting on the marker yields one more piece than markers, so Geodude must have exactly
        // one option.
        assertEquals(1, wheels[2].split("\\[wheel]").length - 1, wheels[2]);
    }

    @Test
    void toggleOptionsFlipTheirStatusAndBadTargetsAreRefused() throws Exception {
        // Trace: Geodude toggled twice gives work on then off, Pidgey option 1 collecting, Slugma
        // furnace, Koffing smoker, Onix twice blast furnace on then off; then Geodude is refused
        // the smoker, a UUID of no Pokémon is not found, and the last text is no UUID.
        String out = start("spawn geodude 2.5 64 2.5", "spawn pidgey 4.5 64 4.5", "spawn slugma 6.5 64 6.5", "spawn koffing 8.5 64 8.5", "spawn onix 10.5 64 10.5",
            "wheel $0", "choose 0", "wheel $0", "choose 0", "wheel $1", "choose 1", "wheel $2", "choose 0", "wheel $3", "choose 0", "wheel $4", "choose 0", "wheel $4", "choose 0",
            "/toggle_smoker_ability $0", "/toggle_pokemon_work 00000000-0000-0000-0000-000000000000", "/toggle_furnace_ability nao-e-uuid");
        assertHas(out, "[chat] Trabalho ativado!", "[chat] Trabalho desativado!", "[chat] Coleta ativada!", "[chat] Fornalha ativada!",
            "[chat] Defumador ativado!", "[chat] Alto-forno ativado!", "[chat] Alto-forno desativado!");
        // The first spawn's UUID is the 36 characters after the first [spawn] marker, and
        // Geodude's refusal must come right before the next command echo.
        assertHas(after(out, "/toggle_smoker_ability " + out.split("\\[spawn] ")[1].substring(0, 36)), "[chat] Este Pokémon não pode fazer isso!\n> /toggle_pokemon_work 0000",
            "[chat] Pokémon não encontrado!", "[chat] UUID inválido!");
    }

    @Test
    void craftingOptionOpensThePortableCraftingMenuItStaysOpenAndClosingGivesTheGridBackOnce() throws Exception {
        // Two oak logs in grid slot 1 show four planks in result slot 0; quick-moving the result
        // crafts once, leaving one log for close to hand back, and the second round hands back
        // both logs.
        String out = start("spawn machamp 2.5 64 2.5", "wheel $0", "choose 0", "slot 1 minecraft:oak_log 2", "tick 20", "screen", "render",
            "quickmove 0", "close", "inv", "wheel $0", "choose 0", "slot 1 minecraft:oak_log 2", "close", "inv");
        assertHas(out, "[menu+] PortableCraftingScreenHandler \"Mesa de Trabalho do Pokémon\"", "[screen+] PortableCraftingScreen",
            "slot 0: minecraft:oak_planks x4", "client screen PortableCraftingScreen", "[draw] minecraft:textures/gui/container/crafting_table.png");
        assertFalse(out.split("> close\n")[0].contains("[menu-]"), out);
        String[] invs = out.split("> inv\n");
        assertHas(invs[1], "minecraft:oak_log x1 ", "minecraft:oak_planks x4 ");
        // One log from the first round plus two from the second make three, so the grid is
        // returned once per close.
        assertHas(invs[2], "minecraft:oak_log x3 ");
    }

    @Test
    void portableFurnaceSmeltsKeepsItsStateInThePokemonAndRefusesNonFuel() throws Exception {
        // Moltres' option 0 opens the portable furnace: two iron ore go in, a lone ore is refused
        // as fuel, and two coal are accepted before 200 ticks pass.
        String out = start("spawn moltres 2.5 64 2.5", "wheel $0", "choose 0", "slot 0 minecraft:iron_ore 2", "slot 1 minecraft:iron_ore",
            "slot 1 minecraft:coal 2", "tick 100", "render", "tick 100", "screen", "close", "wheel $0", "choose 0", "screen");
        assertHas(out, "[slot] refused minecraft:iron_ore x1", "[draw] minecraft:textures/gui/container/furnace.png at 181,74 uv 176,1 size 14x12", "[draw] minecraft:textures/gui/container/furnace.png at 204,71 uv 176,14 size 12x16");
        String[] screens = out.split("> screen\n");
        // After 200 ticks one smelt has finished: the input drops from two ore to one and one
        // ingot sits in the output.
        assertHas(screens[1], "slot 0: minecraft:iron_ore x1", "slot 2: minecraft:iron_ingot x1", "properties 0 200 ");
        // Reopening from the Pokémon shows the same contents, one coal having been used, so the
        // state survives closing.
        assertHas(screens[2], "slot 0: minecraft:iron_ore x1", "slot 1: minecraft:coal x1", "slot 2: minecraft:iron_ingot x1");
    }

    @Test
    void inventoryOptionOpensAChestWithTheSpeciesRowsThatKeepsItsItems() throws Exception {
        // Pidgey, Pidgeotto and Pidgeot each open their stored inventory; items placed in
        // Pidgeotto's chest must be there when it is reopened.
        String out = start("spawn pidgey 2.5 64 2.5", "spawn pidgeotto 4.5 64 4.5", "spawn pidgeot 6.5 64 6.5",
            "wheel $1", "choose 0", "slot 0 minecraft:apple 5", "slot 17 minecraft:stick 2", "close", "wheel $1", "choose 0", "screen",
            "wheel $0", "choose 0", "screen", "wheel $2", "choose 0", "screen");
        String[] screens = out.split("> screen\n");
        // Slot counts include the player's 36 slots, so 54 means two chest rows; slot 17 is the
        // last of those 18.
        assertHas(screens[1], "[menu] class_1707 \"Inventário do Pokémon\" slots 54", "slot 0: minecraft:apple x5", "slot 17: minecraft:stick x2", "client screen class_476");
        assertHas(screens[2], "slots 45");
        assertHas(screens[3], "slots 63");
    }

    @Test
    void toolConfigMatchesSpeciesIgnoringCaseAndBlocksExactly() throws Exception {
        Path file = Files.createTempDirectory("cfg").resolve("tools.json");
        // Geodude appears in both groups, written with different case, to test which group wins
        // and how names match.
        Files.writeString(file, "{ \"global\": { \"searchRange\": 4 }, \"pickaxe\": { \"blocks\": [\"minecraft:stone\"], \"pokemons\": [\"Geodude\"] },"
            + " \"axe\": { \"blocks\": [\"minecraft:oak_log\"], \"pokemons\": [\"geodude\", \"treecko\"], \"attack\": \"slash\" } }");
        ToolBlockConfig.INSTANCE.loadConfig(file.toString());
        // Pickaxe wins for Geodude even though it is also listed under axe, and the upper-case
        // query still matches.
        assertEquals("pickaxe", ToolBlockConfig.INSTANCE.getToolGroupForPokemon("GEODUDE"));
        assertEquals(4, ToolBlockConfig.INSTANCE.getSearchRange());
        assertEquals(3, ToolBlockConfig.INSTANCE.getBreakRange());
        assertTrue(ToolBlockConfig.INSTANCE.canPokemonBreak("geodude", "minecraft:stone"));
        // Geodude may break only its pickaxe group's blocks, and block ids must match exactly in
        // case.
        assertFalse(ToolBlockConfig.INSTANCE.canPokemonBreak("geodude", "minecraft:oak_log"));
        assertFalse(ToolBlockConfig.INSTANCE.canPokemonBreak("geodude", "minecraft:STONE"));
        assertEquals("slash", ToolBlockConfig.INSTANCE.getAttackTypeForPokemon("treecko"));
        assertEquals("tackle", ToolBlockConfig.INSTANCE.getAttackTypeForPokemon("pikachu"));
    }

    @Test
    void furnaceLogicNeedsARecipeAndFuelAndStopsWhenTheOutputDiffers() {
        class_3218 world = new class_3218(new MinecraftServer());
        FurnaceInventory inv = new FurnaceInventory();
        FurnaceLogic logic = new FurnaceLogic(inv, new FurnaceProperties());
        inv.setInput(stack("minecraft:apple", 1));
        inv.setFuel(new class_1799(class_1802.field_8713, 1));
        // An apple has no smelting recipe, so no fuel is lit.
        logic.tick(world);
        assertEquals(0, logic.getBurnTime(), "no recipe, no fuel used");
        inv.setInput(stack("minecraft:iron_ore", 1));
        inv.setOutput(stack("minecraft:apple", 1));
        // Iron ore has a recipe but the output slot holds an apple, so over 200 ticks nothing
        // burns, cooks or is consumed.
        for (int i = 0; i < 200; i++) logic.tick(world);
        assertEquals(0, logic.getBurnTime(), "no fuel burns for a result that does not fit on another item");
        assertEquals(1, inv.getFuel().method_7947());
        assertEquals(1, inv.getInput().method_7947());
        assertEquals(0, logic.getCookTime());
    }

    /**
     * Looks up the item by namespaced id in the item registry and wraps it with the given count.
     */
    private static class_1799 stack(String id, int count) {
        return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(id)), count);
    }
}
