package galrovia.com.br.collector

import com.mojang.brigadier.arguments.StringArgumentType

import galrovia.com.br.collector.inventory.PokemonCollectorInventoryUtils
import galrovia.com.br.findCommandPokemon

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_1657
import net.minecraft.class_1707
import net.minecraft.class_2170
import net.minecraft.class_2561
import net.minecraft.class_747

class CommandsCollect {
    fun registerCommands() {
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            dispatcher.register(
                class_2170.method_9247("toggle_pokemon_collect").then(
                    class_2170.method_9244("uuid", StringArgumentType.word()).executes { ctx ->
                        val player = ctx.source.method_44023() ?: return@executes 0
                        val pokemon = findCommandPokemon(player, StringArgumentType.getString(ctx, "uuid")) { CollectorConfig.isCollector(it.lowercase()) }
                            ?: return@executes 0
                        val enabled = !CollectorStatus.isEnabled(pokemon)
                        CollectorStatus.setEnabled(pokemon, enabled)
                        player.method_7353(class_2561.method_43470(if (enabled) "Coleta ativada!" else "Coleta desativada!"), false)
                        1
                    }
                )
            )
            dispatcher.register(
                class_2170.method_9247("open_pokemon_inventory").then(
                    class_2170.method_9244("uuid", StringArgumentType.word()).executes { ctx ->
                        val player = ctx.source.method_44023() ?: return@executes 0
                        val pokemon = findCommandPokemon(player, StringArgumentType.getString(ctx, "uuid")) { CollectorConfig.isCollector(it.lowercase()) }
                            ?: return@executes 0
                        val (type, rows, slots) = CollectorConfig.getScreenHandlerTypeAndRowsAndSlotCount(
                            CollectorConfig.getRowsFor(pokemon.pokemon.species.name)
                        )
                        val pokemonInv = PokemonCollectorInventoryUtils.getInventoryFor(pokemon, slots)
                        // The chest menu works on the loaded copy and writes it back to the Pokémon on close.
                        player.method_17355(class_747({ syncId, inv, _ ->
                            object : class_1707(type, syncId, inv, pokemonInv, rows) {
                                override fun method_7595(player: class_1657) {
                                    super.method_7595(player)
                                    PokemonCollectorInventoryUtils.savePokemonCollectorInventory(pokemon.pokemon, pokemonInv)
                                }
                            }
                        }, class_2561.method_43470("Inventário do Pokémon")))
                        1
                    }
                )
            )
        }
    }
}
