package galrovia.com.br.util.stamina

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.cobblemon.mod.common.pokemon.Pokemon

import kotlin.math.min

import galrovia.com.br.util.stamina.network.StatsNetWorkStamina

import net.minecraft.class_3222

/**
 * Utilitário para gerenciar os dados de stamina dos Pokémon.
 * Fornece métodos para atualizar e consultar a stamina máxima com base no nível e HP.
 */
object PokemonStaminaData {
    private val KEY = "stats_data"

    /**
     * Atualiza a stamina máxima do Pokémon com base no nível e HP se necessário.
     * Use este método para entidades de Pokémon (PokemonEntity).
     *
     * @param entity Entidade do Pokémon a ser atualizada.
     */
    fun updateStaminaMaxIfNeeded(entity: PokemonEntity) {
        val stats = StatsUtil.getStats(entity)
        // Level 10 with 60 max HP gives 60 + 10 * 5 = 110.
        val calculatedMax = calculateStaminaMax(stats.level, entity.pokemon.maxHealth)

        // Saves only when the max actually changed, so repeated calls with the same level and HP
        // write nothing.
        if (stats.staminaMax != calculatedMax) {
            stats.staminaMax = calculatedMax
            // A lower max pulls current stamina down to it. A higher max leaves current stamina as
            // it was.
            stats.stamina = min(stats.stamina, stats.staminaMax)
            StatsUtil.saveStats(entity, stats)
        }
    }

    /**
     * Atualiza a stamina máxima do Pokémon com base no nível e HP se necessário.
     * Use este método com o Pokémon e o jogador associado.
     *
     * @param pokemon Pokémon a ser atualizado.
     * @param player Jogador associado ao Pokémon.
     */
    fun updateStaminaMaxIfNeeded(pokemon: Pokemon, player: class_3222) {
        val stats = StatsUtil.getStats(pokemon)
        val calculatedMax = calculateStaminaMax(stats.level, pokemon.maxHealth)

        if (stats.staminaMax != calculatedMax) {
            stats.staminaMax = calculatedMax
            stats.stamina = min(stats.stamina, stats.staminaMax)
            StatsUtil.saveStats(pokemon, stats)

            // Sincroniza as estatísticas atualizadas com o cliente
            StatsNetWorkStamina.syncStats(
                pokemon = pokemon,
                stats = stats,
                player = player,
                panelEnabled = false,
                slotIndex = 0
            )
        }
    }

    /**
     * Calcula a stamina máxima com base no nível e HP.
     */
    fun calculateStaminaMax(level: Int, hp: Int): Int {
        return hp + (level * 5)
    }

    /**
     * Salva o horário em que o Pokémon despawnou.
     *
     * @param entity Entidade do Pokémon que despawnou.
     */
    fun saveDespawnTime(entity: PokemonEntity) {
        val stats = StatsUtil.getStats(entity)
        // Stores wall-clock milliseconds in lastStaminaUpdate.
        stats.lastStaminaUpdate = System.currentTimeMillis()
        StatsUtil.saveStats(entity, stats)
        println("[DEBUG][Stamina] ${entity.pokemon.species.name} despawnou, horário: ${stats.lastStaminaUpdate}")
    }

    /**
     * Tenta consumir stamina da entidade do Pokémon.
     *
     * @param entity Entidade do Pokémon.
     * @param amount Quantidade de stamina a ser consumida.
     * @return true se a stamina foi consumida com sucesso, false se não houver stamina suficiente.
     */
    fun consumeStamina(entity: PokemonEntity, amount: Int = 1): Boolean {
        val stats = StatsUtil.getStats(entity)
        // All or nothing: with too little stamina nothing is taken and nothing is saved. An amount
        // of 0 always succeeds.
        if (stats.stamina < amount) return false
        stats.stamina -= amount
        StatsUtil.saveStats(entity, stats)
        (entity.method_35057() as? class_3222)?.let { player ->
            StatsNetWorkStamina.syncStats(
                pokemon = entity,
                stats = stats,
                player = player
            )
        }
        return true
    }

    /**
     * Tenta consumir stamina do Pokémon com o jogador associado.
     *
     * @param pokemon Pokémon.
     * @param player Jogador associado ao Pokémon.
     * @param amount Quantidade de stamina a ser consumida.
     * @return true se a stamina foi consumida com sucesso, false se não houver stamina suficiente.
     */
    fun consumeStamina(pokemon: Pokemon, player: class_3222, amount: Int = 1): Boolean {
        val stats = StatsUtil.getStats(pokemon)
        if (stats.stamina < amount) return false
        stats.stamina -= amount
        StatsUtil.saveStats(pokemon, stats)
        // Always synced here, since a player is given, with the panel flag off and slot 0.
        StatsNetWorkStamina.syncStats(
            pokemon = pokemon,
            stats = stats,
            player = player,
            panelEnabled = false,
            slotIndex = 0
        )
        return true
    }
}
