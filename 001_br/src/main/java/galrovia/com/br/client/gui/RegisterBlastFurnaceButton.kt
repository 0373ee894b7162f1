/*
 * On each wheel-creation event this looks up the clicked Pokémon in the client world by UUID and
 * checks its lowercased species against BlastFurnaceConfig. If the species is allowed, it adds a
 * BOTTOM_LEFT option whose action sends "toggle_blastfurnace_ability <uuid>". If there is no
 * world, the entity is not found, or the species is not listed, no option is added.
 */
@file:Environment(EnvType.CLIENT)

package galrovia.com.br.client.gui

import com.cobblemon.mod.common.api.Priority
import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption
import com.cobblemon.mod.common.client.gui.interact.wheel.Orientation
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.blastfurnace.BlastFurnaceConfig

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960
import net.minecraft.class_310

/**
 * Registra o botão “Ativar Blast Furnace” na roda de interação,
 * permitindo toggle da habilidade também para Pokémon selvagens.
 */
fun registerBlastFurnaceButton() {
    // The lookup scans every loaded entity in the client world for a PokemonEntity whose UUID
    // equals event.pokemonID. A null world or no match ends the handler early.
    CobblemonEvents.POKEMON_INTERACTION_GUI_CREATION.subscribe(Priority.NORMAL) { event ->
        val mc = class_310.method_1551()
        val pokemonEntity = mc.field_1687
            ?.method_18112()
            ?.filterIsInstance<PokemonEntity>()
            ?.firstOrNull { it.method_5667() == event.pokemonID }
            ?: return@subscribe

        // Lowercasing means that a species such as "Magmar" is checked as "magmar".
        val speciesName = pokemonEntity.pokemon.species.name.lowercase()
        if (!BlastFurnaceConfig.isAllowed(speciesName)) return@subscribe

        val orientation: Orientation = Orientation.BOTTOM_LEFT
        val tex = class_2960.method_60655("cobblemonjob", "textures/item/blast_furnace.png")

        event.addOption(
            orientation,
            InteractWheelOption(
                tex,
                null,
                "Ativar Blast Furnace",
                { null },
                {
                    // The UUID comes from the entity captured when the wheel was built. The
                    // non-null assertion throws if no player exists at click time.
                    val client = class_310.method_1551()
                    client.field_1724!!.field_3944.method_45730(
                        "toggle_blastfurnace_ability ${pokemonEntity.method_5667()}"
                    )
                }
            )
        )
    }
}
