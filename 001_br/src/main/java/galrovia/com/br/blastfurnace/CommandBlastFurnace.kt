/*
 * Registers toggle_blastfurnace_ability: for a found Pokémon whose lowercased species the
 * blast-furnace config allows, it inverts the stored blast status and tells the player whether it
 * is now on or off.
 */
package galrovia.com.br.blastfurnace

import galrovia.com.br.registerPokemonCommand

import net.minecraft.class_2561

class CommandBlastFurnace {
    fun registerCommands() {
        // Same species check as the wheel button.
        registerPokemonCommand("toggle_blastfurnace_ability", { BlastFurnaceConfig.isAllowed(it.lowercase()) }) { player, pokemon ->
            val enabled = !BlastFurnaceStatus.isBlastEnabled(pokemon)
            BlastFurnaceStatus.setBlastEnabled(pokemon, enabled)
            player.method_7353(class_2561.method_43470(if (enabled) "Alto-forno ativado!" else "Alto-forno desativado!"), false)
        }
    }
}
