/*
 * Keeps the set of Pokémon entities with collecting switched on, held only in memory and keyed by
 * the UUID from method_5667.
 */
package galrovia.com.br.collector

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import java.util.UUID

object CollectorStatus {
    private val activeCollectors = mutableSetOf<UUID>()

    fun isEnabled(entity: PokemonEntity) = activeCollectors.contains(entity.method_5667())

    fun setEnabled(entity: PokemonEntity, enabled: Boolean) {
        // Adding an existing id or removing an absent one changes nothing.
        if (enabled) activeCollectors.add(entity.method_5667())
        else activeCollectors.remove(entity.method_5667())
    }
}
