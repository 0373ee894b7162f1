/*
 * Registers two collector commands, both for species the collector config accepts by lowercased
 * name. One inverts the Pokémon's collect status and reports it; the other opens a chest menu with
 * the species' row count over the items stored in the Pokémon's persistent data.
 */
package galrovia.com.br.collector

import galrovia.com.br.collector.inventory.PokemonCollectorInventoryUtils
import galrovia.com.br.registerPokemonCommand

import net.minecraft.class_1657
import net.minecraft.class_1707
import net.minecraft.class_2561
import net.minecraft.class_747

class CommandsCollect {
    fun registerCommands() {
        registerPokemonCommand("toggle_pokemon_collect", { CollectorConfig.isCollector(it.lowercase()) }) { player, pokemon ->
            val enabled = !CollectorStatus.isEnabled(pokemon)
            CollectorStatus.setEnabled(pokemon, enabled)
            player.method_7353(class_2561.method_43470(if (enabled) "Coleta ativada!" else "Coleta desativada!"), false)
        }
        registerPokemonCommand("open_pokemon_inventory", { CollectorConfig.isCollector(it.lowercase()) }) { player, pokemon ->
            val (type, rows, slots) = CollectorConfig.getScreenHandlerTypeAndRowsAndSlotCount(
                CollectorConfig.getRowsFor(pokemon.pokemon.species.name)
            )
            // Loaded afresh on each opening with the species' slot count, so stored items in slots
            // past that count are not shown.
            val pokemonInv = PokemonCollectorInventoryUtils.getInventoryFor(pokemon, slots)
            // The chest menu works on the loaded copy and writes it back to the Pokémon on close.
            player.method_17355(class_747({ syncId, inv, _ ->
                object : class_1707(type, syncId, inv, pokemonInv, rows) {
                    override fun method_7595(player: class_1657) {
                        // The write-back comes after the base close, so it records what the menu
                        // holds at that moment.
                        super.method_7595(player)
                        PokemonCollectorInventoryUtils.savePokemonCollectorInventory(pokemon.pokemon, pokemonInv)
                    }
                }
            }, class_2561.method_43470("Inventário do Pokémon")))
        }
    }
}
