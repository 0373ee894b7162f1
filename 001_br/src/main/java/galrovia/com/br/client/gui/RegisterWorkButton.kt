/*
 * Adds one work option at TOP_LEFT of the Cobblemon interaction wheel, client side only, for
 * Pokémon whose lowercased species maps to a tool group in ToolBlockConfig. After
 * registerWorkButtons subscribes the handler, each GUI creation event finds the PokemonEntity
 * whose method_5667 equals event.pokemonID and picks the icon and label by group. The click sends
 * "toggle_pokemon_work" with that id through method_45730, then calls method_1507 with null.
 * TOP_LEFT does not clash with the furnace and smoker options at the bottom corners.
 */
@file:Environment(value = EnvType.CLIENT)

package galrovia.com.br.client.gui

import com.cobblemon.mod.common.api.Priority
import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.api.events.pokemon.interaction.PokemonInteractionGUICreationEvent
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption
import com.cobblemon.mod.common.client.gui.interact.wheel.Orientation
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import galrovia.com.br.tools.ToolBlockConfig
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960
import net.minecraft.class_310

fun registerWorkButtons() {
    CobblemonEvents.POKEMON_INTERACTION_GUI_CREATION.subscribe(Priority.NORMAL) { event: PokemonInteractionGUICreationEvent ->
        val mc = class_310.method_1551()
        mc.field_1687?.method_18112()?.filterIsInstance<PokemonEntity>()?.firstOrNull { it.method_5667() == event.pokemonID }?.let { ent ->
            val species = ent.pokemon.species.name.lowercase()
            // A null group means the species has no tool work, so no option is added.
            val group = ToolBlockConfig.getToolGroupForPokemon(species)
            if (group != null) {
                // Only "pickaxe", "axe" and "hoe" are handled; for example, group "axe" yields the
                // iron_axe icon and "Cortar Madeira", while any other string adds nothing.
                when (group) {
                    "pickaxe" -> event.addOption(
                        Orientation.TOP_LEFT,
                        InteractWheelOption(
                            class_2960.method_60655("cobblemonjob","textures/item/iron_pickaxe.png"),
                            null,
                            "Minerar",
                            { null },
                            {
                                // All three branches send this same string, so the group decides
                                // only the icon and label, not the request.
                                class_310.method_1551().field_1724!!.field_3944.method_45730("toggle_pokemon_work ${ent.method_5667()}")
                                // This is called with null right after sending; if field_1724 is
                                // null, the !! on the line above throws first and this call never
                                // runs.
                                class_310.method_1551().method_1507(null)
                            }
                        )
                    )
                    "axe" -> event.addOption(
                        Orientation.TOP_LEFT,
                        InteractWheelOption(
                            class_2960.method_60655("cobblemonjob","textures/item/iron_axe.png"),
                            null,
                            "Cortar Madeira",
                            { null },
                            {
                                class_310.method_1551().field_1724!!.field_3944.method_45730("toggle_pokemon_work ${ent.method_5667()}")
                                class_310.method_1551().method_1507(null)
                            }
                        )
                    )
                    "hoe" -> event.addOption(
                        Orientation.TOP_LEFT,
                        InteractWheelOption(
                            class_2960.method_60655("cobblemonjob","textures/item/iron_hoe.png"),
                            null,
                            "Arar Terra",
                            { null },
                            {
                                class_310.method_1551().field_1724!!.field_3944.method_45730("toggle_pokemon_work ${ent.method_5667()}")
                                class_310.method_1551().method_1507(null)
                            }
                        )
                    )
                }
            }
        }
    }
}
