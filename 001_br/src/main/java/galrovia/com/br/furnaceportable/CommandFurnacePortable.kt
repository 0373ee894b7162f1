/*
 * Registers open_furnace_via_pokemon, which opens the portable furnace for the named Pokémon when
 * its lowercased species is allowed.
 */
package galrovia.com.br.furnaceportable

import galrovia.com.br.furnace.portable.openPortableFurnace
import galrovia.com.br.registerPokemonCommand

class CommandFurnacePortable {
    fun registerCommands() {
        registerPokemonCommand("open_furnace_via_pokemon", { FurnacePortable.isAllowed(it.lowercase()) }) { player, pokemon ->
            openPortableFurnace(player, pokemon)
        }
    }
}
