/*
 * Adds an "Ativar Defumador" option at BOTTOM_LEFT of the Cobblemon interaction wheel, client side
 * only, for Pokémon whose lowercased species name SmokerConfig.isAllowed accepts.
 * registerSmokerButton must be called for the handler to be subscribed. Each event then matches
 * the PokemonEntity by id, and clicking sends "toggle_smoker_ability" with that id through
 * method_45730. BOTTOM_LEFT keeps this option apart from the furnace option at BOTTOM_RIGHT.
 */
@file:Environment(value = EnvType.CLIENT)

package galrovia.com.br.client.gui

import com.cobblemon.mod.common.api.Priority
import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.api.events.pokemon.interaction.PokemonInteractionGUICreationEvent
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption
import com.cobblemon.mod.common.client.gui.interact.wheel.Orientation
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import galrovia.com.br.smoker.SmokerConfig
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960
import net.minecraft.class_310

fun registerSmokerButton() {
    CobblemonEvents.POKEMON_INTERACTION_GUI_CREATION.subscribe(Priority.NORMAL) { event: PokemonInteractionGUICreationEvent ->
        val mc = class_310.method_1551()
        // localiza a entidade alvo pelo pokemonID do evento
        mc.field_1687?.method_18112()?.filterIsInstance<PokemonEntity>()?.firstOrNull { it.method_5667() == event.pokemonID }?.let { ent ->
            // nome da espécie em lowercase
            val species = ent.pokemon.species.name.lowercase()
            // Lowercasing means that, for example, "Torkoal" is checked as "torkoal"; a species
            // that is not accepted gets no option.
            if (SmokerConfig.isAllowed(species)) {
                // adiciona botão para toggle do Smoker
                event.addOption(
                    Orientation.BOTTOM_LEFT,
                    InteractWheelOption(
                        class_2960.method_60655("cobblemonjob","textures/item/smoker.png"),
                        null,
                        "Ativar Defumador",
                        { null },
                        {
                            // The !! throws if field_1724 is null when clicked; unlike the work
                            // options, this one does not call method_1507 after sending.
                            class_310.method_1551().field_1724!!.field_3944.method_45730("toggle_smoker_ability ${ent.method_5667()}")
                        }
                    )
                )
            }
        }
    }
}
