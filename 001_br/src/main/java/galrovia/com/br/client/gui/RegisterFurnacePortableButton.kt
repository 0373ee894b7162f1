/*
 * Adds an "Abrir Fornalha" option at BOTTOM_RIGHT of the Cobblemon interaction wheel, client side
 * only, for Pokémon whose lowercased species name FurnacePortable.isAllowed accepts. Nothing
 * happens until registerFurnacePortableButton subscribes the handler. After that, each GUI
 * creation event finds the PokemonEntity whose method_5667 equals event.pokemonID. Clicking the
 * option passes "open_furnace_via_pokemon" plus that id to method_45730.
 */
@file:Environment(value = EnvType.CLIENT)

package galrovia.com.br.client.gui

import com.cobblemon.mod.common.api.Priority
import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.api.events.pokemon.interaction.PokemonInteractionGUICreationEvent
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption
import com.cobblemon.mod.common.client.gui.interact.wheel.Orientation
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import galrovia.com.br.furnaceportable.FurnacePortable
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960
import net.minecraft.class_310

fun registerFurnacePortableButton() {
    CobblemonEvents.POKEMON_INTERACTION_GUI_CREATION.subscribe(Priority.NORMAL) { event: PokemonInteractionGUICreationEvent ->
        val mc = class_310.method_1551()
        // If field_1687 or method_18112 gives null, or no PokemonEntity has the event's id, the
        // chain ends in null and no option is added.
        mc.field_1687?.method_18112()?.filterIsInstance<PokemonEntity>()?.firstOrNull { it.method_5667() == event.pokemonID }?.let { ent ->
            val species = ent.pokemon.species.name.lowercase()
            if (FurnacePortable.isAllowed(species)) {
                event.addOption(
                    Orientation.BOTTOM_RIGHT,
                    InteractWheelOption(
                        class_2960.method_60655("cobblemonjob","textures/item/furnace_on.png"),
                        null,
                        "Abrir Fornalha",
                        { null },
                        {
                            // The !! throws if field_1724 is null at click time.
                            class_310.method_1551().field_1724!!.field_3944.method_45730("open_furnace_via_pokemon ${ent.method_5667()}")
                        }
                    )
                )
            }
        }
    }
}
