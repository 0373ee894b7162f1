/*
 * Registers toggle_pokemon_work: a found Pokémon whose lowercased species has a tool group in the
 * tool config gets its mining status inverted, and the player is told the new state.
 */
package galrovia.com.br.tools

import galrovia.com.br.registerPokemonCommand

import net.minecraft.class_2561

class Commandstools {
    fun registerCommands() {
        // Same species check as the wheel button.
        registerPokemonCommand("toggle_pokemon_work", { ToolBlockConfig.getToolGroupForPokemon(it.lowercase()) != null }) { player, pokemon ->
            val enabled = !MiningStatus.isEnabled(pokemon)
            MiningStatus.setEnabled(pokemon, enabled)
            player.method_7353(class_2561.method_43470(if (enabled) "Trabalho ativado!" else "Trabalho desativado!"), false)
        }
    }
}
