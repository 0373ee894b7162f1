/*
 * Gives collector Pokémon two wheel options once CollectorConfig recognises their lowercased
 * species. BOTTOM_RIGHT sends "open_pokemon_inventory <uuid>". BOTTOM_LEFT sends
 * "toggle_pokemon_collect <uuid>" and then clears the current client screen. Both actions reuse
 * the entity found when the wheel was created.
 */
@file:Environment(EnvType.CLIENT)

package galrovia.com.br.client.gui

import com.cobblemon.mod.common.api.Priority
import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption
import com.cobblemon.mod.common.client.gui.interact.wheel.Orientation
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.collector.CollectorConfig

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960
import net.minecraft.class_310

fun registerCollectorButtons() {
    // Both options come from this one subscriber, so they appear together or not at all.
    CobblemonEvents.POKEMON_INTERACTION_GUI_CREATION.subscribe(Priority.NORMAL) { event ->
        val client = class_310.method_1551()
        // Without a loaded client world there is nothing to match against, so no options are
        // added.
        val world = client.field_1687 ?: return@subscribe
        // find returns the first PokemonEntity whose UUID matches. If there is none, the handler
        // stops before checking any config.
        val pokemonEntity = world.method_18112()
            ?.filterIsInstance<PokemonEntity>()
            ?.find { it.method_5667() == event.pokemonID } ?: return@subscribe

        val speciesName = pokemonEntity.pokemon.species.name.lowercase()
        // The gate is CollectorConfig.isCollector, applied to the species name after it has been
        // lowercased.
        if (!CollectorConfig.isCollector(speciesName)) return@subscribe

        // BOTTOM_RIGHT: Abrir Inventário
        val chestOrientation = Orientation.BOTTOM_RIGHT
        // The icon is looked up under the cobblemonjob namespace, while the feather icon below
        // comes from the minecraft namespace.
        val chestIcon = class_2960.method_60655("cobblemonjob", "textures/item/chest_icon.png")
        event.addOption(
            chestOrientation,
            InteractWheelOption(
                chestIcon,
                null,
                "Abrir Inventário",
                { null },
                {
                    // This action only sends the command and leaves the current screen as it is.
                    val client = class_310.method_1551()
                    client.field_1724!!.field_3944.method_45730(
                        "open_pokemon_inventory ${pokemonEntity.method_5667()}"
                    )
                }
            )
        )

        // BOTTOM_LEFT: Coletar Itens
        val featherOrientation = Orientation.BOTTOM_LEFT
        val featherIcon = class_2960.method_60655("minecraft", "textures/item/feather.png")

        // Unlike the inventory option, this action also sets the client screen to null after
        // sending, and the order matters: the command goes out before the screen is cleared.
        event.addOption(
            featherOrientation,
            InteractWheelOption(
                featherIcon,
                null,
                "Coletar Itens",
                { null },
                {
                    // envia o comando ao servidor…
                    class_310.method_1551().field_1724!!
                        .field_3944
                        .method_45730("toggle_pokemon_collect ${pokemonEntity.method_5667()}")

                    // Fecha a wheel de interação (client-side)
                    class_310.method_1551().method_1507(null)
                }
            )
        )
    }
}
