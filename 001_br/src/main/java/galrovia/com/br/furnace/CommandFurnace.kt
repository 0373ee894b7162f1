/*
 * Registers toggle_furnace_ability: for a found Pokémon whose lowercased species the furnace
 * config allows, it inverts the stored furnace status and tells the player whether it is now on or
 * off.
 */
package galrovia.com.br.furnace

import galrovia.com.br.registerPokemonCommand

import net.minecraft.class_2561

class CommandFurnace {
    fun registerCommands() {
        // Same species check as the wheel button.
        registerPokemonCommand("toggle_furnace_ability", { FurnaceConfig.isAllowed(it.lowercase()) }) { player, pokemon ->
            val enabled = !FurnaceStatus.isFurnaceEnabled(pokemon)
            FurnaceStatus.setFurnaceEnabled(pokemon, enabled)
            player.method_7353(class_2561.method_43470(if (enabled) "Fornalha ativada!" else "Fornalha desativada!"), false)
        }
    }
}
