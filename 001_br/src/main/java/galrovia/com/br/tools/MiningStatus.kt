/*
 * Tracks which Pokémon entities are switched on by keeping the id from method_5667 in one shared
 * in-memory set.
 */
package galrovia.com.br.tools

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import java.util.UUID

object MiningStatus {
    private val activeMiners = mutableSetOf<UUID>()

    fun isEnabled(entity: PokemonEntity): Boolean {
        return entity.method_5667() in activeMiners
    }

    fun setEnabled(entity: PokemonEntity, enabled: Boolean) {
        // Adding an id twice or removing an absent one changes nothing.
        if (enabled) activeMiners.add(entity.method_5667())
        else activeMiners.remove(entity.method_5667())
    }
}
