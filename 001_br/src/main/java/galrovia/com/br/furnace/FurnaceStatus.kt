package galrovia.com.br.furnace

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

/**
 * Armazena o status de uso ativo da coleta em fornalhas de Pokémon.
 */
object FurnaceStatus {
    /**
     * Membership follows the entity's equals. An entity stays listed until it is disabled.
     */
    private val activeFurnaceUsers = mutableSetOf<PokemonEntity>()

    fun isFurnaceEnabled(entity: PokemonEntity): Boolean {
        return entity in activeFurnaceUsers
    }

    fun setFurnaceEnabled(entity: PokemonEntity, enabled: Boolean) {
        if (enabled) activeFurnaceUsers.add(entity) else activeFurnaceUsers.remove(entity)
    }
}
