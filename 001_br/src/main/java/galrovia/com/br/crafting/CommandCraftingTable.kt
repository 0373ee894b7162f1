package galrovia.com.br.crafting

import com.mojang.brigadier.arguments.StringArgumentType

import galrovia.com.br.crafting.portable.PortableCraftingScreenHandler
import galrovia.com.br.findCommandPokemon

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2170
import net.minecraft.class_2561
import net.minecraft.class_747

class CommandCraftingTable {
    fun registerCommands() {
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            dispatcher.register(
                class_2170.method_9247("open_crafting_via_pokemon").then(
                    class_2170.method_9244("uuid", StringArgumentType.word()).executes { ctx ->
                        val player = ctx.source.method_44023() ?: return@executes 0
                        // The wheel button passes the species name as it is, so this does too.
                        findCommandPokemon(player, StringArgumentType.getString(ctx, "uuid")) { CraftingTableConfig.isAllowed(it) }
                            ?: return@executes 0
                        player.method_17355(class_747({ syncId, inv, _ ->
                            PortableCraftingScreenHandler(syncId, inv)
                        }, class_2561.method_43470("Mesa de Trabalho do Pokémon")))
                        1
                    }
                )
            )
        }
    }
}
