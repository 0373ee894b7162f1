package galrovia.com.br.smoker

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import java.util.UUID

/**
 * Gerenciador de status do defumador por Pokémon (por UUID).
 * Permite saber quais Pokémon estão ativos, etc.
 */
object SmokerStatus {
    /**
     * Keyed by entity UUID and held only in memory; an entry stays until it is set to false.
     */
    private val activeSmokerUsers = mutableSetOf<UUID>()

    fun isSmokerEnabled(entity: PokemonEntity): Boolean = entity.method_5667() in activeSmokerUsers

    fun setSmokerEnabled(entity: PokemonEntity, enabled: Boolean) {
        if (enabled) {
            activeSmokerUsers += entity.method_5667()
        } else {
            activeSmokerUsers -= entity.method_5667()
        }
    }
}
