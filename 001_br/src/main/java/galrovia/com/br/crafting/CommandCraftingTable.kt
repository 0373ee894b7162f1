package galrovia.com.br.crafting

import galrovia.com.br.crafting.portable.PortableCraftingScreenHandler
import galrovia.com.br.registerPokemonCommand

import net.minecraft.class_2561
import net.minecraft.class_747

class CommandCraftingTable {
    fun registerCommands() {
        // The wheel button passes the species name as it is, so this does too.
        registerPokemonCommand("open_crafting_via_pokemon", { CraftingTableConfig.isAllowed(it) }) { player, _ ->
            player.method_17355(class_747({ syncId, inv, _ ->
                PortableCraftingScreenHandler(syncId, inv)
            }, class_2561.method_43470("Mesa de Trabalho do Pokémon")))
        }
    }
}
