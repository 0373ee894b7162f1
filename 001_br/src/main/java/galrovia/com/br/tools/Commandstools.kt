package galrovia.com.br.tools

import com.mojang.brigadier.arguments.StringArgumentType

import galrovia.com.br.findCommandPokemon

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2170
import net.minecraft.class_2561

class Commandstools {
    fun registerCommands() {
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            dispatcher.register(
                class_2170.method_9247("toggle_pokemon_work").then(
                    class_2170.method_9244("uuid", StringArgumentType.word()).executes { ctx ->
                        val player = ctx.source.method_44023() ?: return@executes 0
                        // Same species check as the wheel button.
                        val pokemon = findCommandPokemon(player, StringArgumentType.getString(ctx, "uuid")) { ToolBlockConfig.getToolGroupForPokemon(it.lowercase()) != null }
                            ?: return@executes 0
                        val enabled = !MiningStatus.isEnabled(pokemon)
                        MiningStatus.setEnabled(pokemon, enabled)
                        player.method_7353(class_2561.method_43470(if (enabled) "Trabalho ativado!" else "Trabalho desativado!"), false)
                        1
                    }
                )
            )
        }
    }
}
