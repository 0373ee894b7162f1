/*
 * Registers toggle_smoker_ability: for a found Pokémon whose lowercased species the smoker config
 * allows, it inverts the stored smoker status and tells the player whether it is now on or off.
 */
package galrovia.com.br.smoker

import galrovia.com.br.registerPokemonCommand

import net.minecraft.class_2561

class CommandSmoker {
    fun registerCommands() {
        // Same species check as the wheel button.
        registerPokemonCommand("toggle_smoker_ability", { SmokerConfig.isAllowed(it.lowercase()) }) { player, pokemon ->
            val enabled = !SmokerStatus.isSmokerEnabled(pokemon)
            SmokerStatus.setSmokerEnabled(pokemon, enabled)
            player.method_7353(class_2561.method_43470(if (enabled) "Defumador ativado!" else "Defumador desativado!"), false)
        }
    }
}
