package galrovia.com.br.furnaceportable

import com.mojang.brigadier.arguments.StringArgumentType

import galrovia.com.br.findCommandPokemon
import galrovia.com.br.furnace.portable.openPortableFurnace

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2170

class CommandFurnacePortable {
    fun registerCommands() {
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            dispatcher.register(
                class_2170.method_9247("open_furnace_via_pokemon").then(
                    class_2170.method_9244("uuid", StringArgumentType.word()).executes { ctx ->
                        val player = ctx.source.method_44023() ?: return@executes 0
                        val pokemon = findCommandPokemon(player, StringArgumentType.getString(ctx, "uuid")) { FurnacePortable.isAllowed(it.lowercase()) }
                            ?: return@executes 0
                        openPortableFurnace(player, pokemon)
                        1
                    }
                )
            )
        }
    }
}
