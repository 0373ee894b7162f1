/*
 * Adds an "Abrir Mesa de Trabalho" wheel option for Pokémon whose species CraftingTableConfig
 * allows. The handler resolves the event's UUID to a loaded PokemonEntity, checks the species, and
 * adds a BOTTOM_LEFT option. That option sends "open_crafting_via_pokemon <uuid>", and whatever
 * handles the command on the server decides what opens.
 */
@file:Environment(EnvType.CLIENT)

package galrovia.com.br.client.gui

import com.cobblemon.mod.common.api.Priority
import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption
import com.cobblemon.mod.common.client.gui.interact.wheel.Orientation
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.crafting.CraftingTableConfig

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960
import net.minecraft.class_310

/**
 * Registra o botão “Abrir Mesa de Trabalho” na roda de interação,
 * para Pokémon permitidos em CraftingTableConfig.
 */
fun registerCraftingButton() {
    // If the world is missing or no entity carries event.pokemonID, the handler returns without
    // adding anything.
    CobblemonEvents.POKEMON_INTERACTION_GUI_CREATION.subscribe(Priority.NORMAL) { event ->
        val mc = class_310.method_1551()
        val pokemonEntity = mc.field_1687
            ?.method_18112()
            ?.filterIsInstance<PokemonEntity>()
            ?.firstOrNull { it.method_5667() == event.pokemonID }
            ?: return@subscribe

        // Unlike the furnace and collector checks, the name is not lowercased here, so whether it
        // matches depends on how CraftingTableConfig compares case.
        val speciesName = pokemonEntity.pokemon.species.name
        if (!CraftingTableConfig.isAllowed(speciesName)) return@subscribe

        val orientation: Orientation = Orientation.BOTTOM_LEFT
        val tex = class_2960.method_60655("cobblemonjob", "textures/item/crafting_table.png")

        event.addOption(
            orientation,
            InteractWheelOption(
                tex,
                null,
                "Abrir Mesa de Trabalho",
                { null },
                {
                    // The non-null assertion throws if no player exists when the option is
                    // clicked.
                    val client = class_310.method_1551()
                    client.field_1724!!.field_3944.method_45730(
                        "open_crafting_via_pokemon ${pokemonEntity.method_5667()}"
                    )
                }
            )
        )
    }
}
