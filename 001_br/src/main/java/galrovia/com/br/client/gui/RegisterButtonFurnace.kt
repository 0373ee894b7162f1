/*
 * Adds a "Ativar Fornalha" wheel option for Pokémon whose lowercased species FurnaceConfig allows.
 * The handler first resolves the event's Pokémon UUID to a loaded client entity, then filters by
 * species. The option's action sends "toggle_furnace_ability <uuid>", and the server-side handling
 * of that command decides the effect.
 */
@file:Environment(EnvType.CLIENT)

package galrovia.com.br.client.gui

import com.cobblemon.mod.common.api.Priority
import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption
import com.cobblemon.mod.common.client.gui.interact.wheel.Orientation
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.furnace.FurnaceConfig

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960
import net.minecraft.class_310

/**
 * Registra o botão “Ativar Fornalha” na roda de interação,
 * permitindo toggle da habilidade também para Pokémon selvagens.
 */
fun registerFurnaceButton() {
    // This subscriber runs each time an interaction wheel is built, so the entity search and
    // config check repeat on every opening.
    CobblemonEvents.POKEMON_INTERACTION_GUI_CREATION.subscribe(Priority.NORMAL) { event ->
        val mc = class_310.method_1551()
        val pokemonEntity = mc.field_1687
            ?.method_18112()
            ?.filterIsInstance<PokemonEntity>()
            ?.firstOrNull { it.method_5667() == event.pokemonID }
            ?: return@subscribe

        // Because the name is lowercased, FurnaceConfig is queried with a lowercase key regardless
        // of how the species is capitalised.
        val speciesName = pokemonEntity.pokemon.species.name.lowercase()
        if (!FurnaceConfig.isAllowed(speciesName)) return@subscribe

        val orientation: Orientation = Orientation.BOTTOM_LEFT
        val tex = class_2960.method_60655("cobblemonjob", "textures/item/furnace_on.png")

        event.addOption(
            orientation,
            InteractWheelOption(
                tex,
                null,
                "Ativar Fornalha",
                { null },
                {
                    val client = class_310.method_1551()
                    // The command carries the UUID of the entity found at wheel creation, not one
                    // looked up again at click time.
                    client.field_1724!!.field_3944.method_45730(
                        "toggle_furnace_ability ${pokemonEntity.method_5667()}"
                    )
                }
            )
        )
    }
}
