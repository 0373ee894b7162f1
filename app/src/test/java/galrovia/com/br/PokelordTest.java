/*
 * Checks the pokelord content through the console host: creative tab listings, the /pokerod give
 * command, the rod_type component, anvil and enchanting table refusal of custom rods, the fishing
 * bobber's lifetime and the closing of the starter selection screen. Each case starts one host
 * with its command lines and searches the printed text; splitting on "> screen\n" or taking the
 * text after a command's echo narrows a check to one part of the run.
 */
package galrovia.com.br;

import static galrovia.com.br.HostSession.after;
import static galrovia.com.br.HostSession.assertHas;
import static galrovia.com.br.HostSession.start;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Part 002 (pokelord) through the console host. */
class PokelordTest {
    @Test
    void tabsListTheirItemsInOrderWithIcons() throws Exception {
        String out = start("tabs");
        // A tab header shows id, quoted title and icon stack; item lines follow with three spaces
        // of indent, and the rods must be three consecutive lines in old, good, super order.
        assertHas(out, "[tab] pokelord:mission_tab \"Missão Pokelord\" icon pokelord:quest_gary x1 \"Quest Gary\"",
            "[tab] pokelord:pokemon_fishing_rods_tab \"Varas de Pesca Pokémon\" icon pokelord:super_rod",
            "[tab]   pokelord:old_rod x1 \"pokelord:old_rod\"\n[tab]   pokelord:good_rod x1 \"pokelord:good_rod\"\n[tab]   pokelord:super_rod",
            "[tab] pokelord:real_estate_tab \"Imóveis\" icon pokelord:diamond_house_ticket",
            "[tab]   pokelord:emerald_apartment_ticket");
        // Eleven pieces mean ten indented item lines whose id ends in _ticket.
        assertTrue(out.split("\\[tab]   pokelord:\\w+_ticket").length == 11, out);
    }

    @Test
    void giveCommandGivesTheRodAndRefusesBadInput() throws Exception {
        // "Old" with a capital letter is refused as an invalid type, the console sender is refused
        // as not a player, and give with no type fails at parsing, whose message lists old, good,
        // super.
        String out = start("/pokerod give good", "inv", "/pokerod give Old", "console /pokerod give old", "/pokerod give");
        // The given rod is a minecraft:fishing_rod carrying its name, custom model data 1002 and
        // 64 max damage.
        assertHas(out, "[chat] Você recebeu uma Vara Boa!",
            "[inv] 0: minecraft:fishing_rod x1 \"Vara Boa\" minecraft:custom_model_data=class_9280[comp_2382=1002] minecraft:max_damage=64 minecraft:damage=0",
            "[chat] Tipo de vara inválido! Use: old, good ou super.",
            "[console] Este comando só pode ser usado por um jogador!",
            "expected: old, good, super");
        // inv runs only once, right after the first give, so this proves that give put exactly one
        // stack into the inventory.
        assertFalse(out.contains("[inv] 1:"), out);
    }

    @Test
    void rodTypeComponentIsRegistered() throws Exception {
        // Nothing is run: the component id appears in the host's start-up output.
        assertHas(start(), "pokerodregion:rod_type]");
    }

    @Test
    void anvilGivesNoResultForACustomRodInEitherInput() throws Exception {
        // Three anvil sessions: sword and stick as a control, sword with the rod brought into slot
        // 1 by quickmove 30, then the rod brought into slot 0 by quickmove 33 with a stick in slot
        // 1.
        String[] screens = start("/pokerod give old", "open anvil", "slot 0 minecraft:diamond_sword", "slot 1 minecraft:stick", "screen", "close",
            "open anvil", "slot 0 minecraft:diamond_sword", "quickmove 30", "screen", "close",
            "open anvil", "quickmove 33", "slot 1 minecraft:stick", "screen").split("> screen\n");
        // The control pair yields a result, so its absence in the later screens comes from the
        // rod, not from an anvil that refuses everything.
        assertHas(screens[1], "slot 2: minecraft:diamond_sword");
        assertHas(screens[2], "slot 1: minecraft:fishing_rod x1 \"Vara Velha\"");
        assertHas(screens[3], "slot 0: minecraft:fishing_rod x1 \"Vara Velha\"");
        assertFalse(screens[2].contains("slot 2:") || screens[3].contains("slot 2:"), screens[2] + screens[3]);
    }

    @Test
    void enchantingTableHidesRowsAndRefusesButtonsForACustomRod() throws Exception {
        // The sword session is the control; in the second, quickmove 29 brings the super rod into
        // slot 0.
        String out = start("/pokerod give super", "open enchanting_table", "slot 0 minecraft:diamond_sword", "screen", "button 0", "close",
            "open enchanting_table", "quickmove 29", "screen", "button 0");
        // The sword's nine properties have 5, 10 and 15 at every third place; the rod's have 0
        // there and -1 elsewhere, and its button 0 is refused (false) where the sword's was
        // accepted (true).
        assertHas(out, "properties 5 0 1 10 1 2 15 2 3", "[button] 0 -> true",
            "slot 0: minecraft:fishing_rod x1 \"Super Vara\"", "properties 0 -1 -1 0 -1 -1 0 -1 -1", "[button] 0 -> false");
    }

    @Test
    void bobberStaysForAnyTaggedRodAndGoesWhenTheRodIsPutAway() throws Exception {
        // The same steps run for pokelord:good_rod and then for the vanilla rod: cast, wait three
        // ticks, list entities, then hold a stick so the rod is no longer held.
        String out = start("hold pokelord:good_rod", "use", "tick 3", "entities", "hold minecraft:stick", "tick",
            "hold minecraft:fishing_rod", "use", "tick 3", "entities", "hold minecraft:stick", "tick", "entities");
        // after uses the first echo of a command, so these checks cover the good rod's cast and
        // everything after it.
        assertHas(after(out, "tick 3"), "[entity] minecraft:fishing_bobber");
        assertHas(after(out, "hold minecraft:stick"), "[entity-] minecraft:fishing_bobber");
        // The first removal comes after the first entity list, so the bobber was still there three
        // ticks after the cast.
        assertTrue(after(out, "tick 3").indexOf("[entity-]") > after(out, "tick 3").indexOf("> entities"), out);
        // After the last switch to a stick the final list holds no entity, so the vanilla rod's
        // bobber is gone as well.
        assertFalse(out.substring(out.lastIndexOf("> entities")).contains("[entity]"), out);
    }

    @Test
    void starterScreenClosesWithAMessage() throws Exception {
        // With no commands the host opens the starter screen at start; the action bar message must
        // sit between its open and close lines, with Minecraft's §c colour code printed as is.
        assertHas(start(), "[screen+] StarterSelectionScreen\n[actionbar] §cSeleção de iniciais desativada neste servidor.\n[screen-] StarterSelectionScreen");
    }
}
