/*
 * Tracks in memory which Pokémon entities have blast-furnace work switched on, keyed by the UUID
 * from method_5667. Enabling twice, or disabling an entity not in the set, changes nothing.
 */
package galrovia.com.br.blastfurnace

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import java.util.UUID

object BlastFurnaceStatus {

    private val activeBlastUsers = mutableSetOf<UUID>()

    fun isBlastEnabled(entity: PokemonEntity): Boolean {
        return activeBlastUsers.contains(entity.method_5667())
    }

    fun setBlastEnabled(entity: PokemonEntity, enabled: Boolean) {
        if (enabled) {
            activeBlastUsers.add(entity.method_5667())
        } else {
            activeBlastUsers.remove(entity.method_5667())
        }
    }

}
