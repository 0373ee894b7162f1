package galrovia.com.br.furnace

import com.mojang.brigadier.arguments.StringArgumentType

import galrovia.com.br.findCommandPokemon

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2170
import net.minecraft.class_2561

class CommandFurnace {
    fun registerCommands() {
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            dispatcher.register(
                class_2170.method_9247("toggle_furnace_ability").then(
                    class_2170.method_9244("uuid", StringArgumentType.word()).executes { ctx ->
                        val player = ctx.source.method_44023() ?: return@executes 0
                        // Same species check as the wheel button.
                        val pokemon = findCommandPokemon(player, StringArgumentType.getString(ctx, "uuid")) { FurnaceConfig.isAllowed(it.lowercase()) }
                            ?: return@executes 0
                        val enabled = !FurnaceStatus.isFurnaceEnabled(pokemon)
                        FurnaceStatus.setFurnaceEnabled(pokemon, enabled)
                        player.method_7353(class_2561.method_43470(if (enabled) "Fornalha ativada!" else "Fornalha desativada!"), false)
                        1
                    }
                )
            )
        }
    }
}
