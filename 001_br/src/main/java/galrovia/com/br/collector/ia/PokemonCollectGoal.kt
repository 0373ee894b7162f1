/*
 * Work goal that ticks an item-collect controller while the collect status is on.
 */
package galrovia.com.br.collector.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.collector.CollectorConfig
import galrovia.com.br.collector.CollectorStatus
import galrovia.com.br.tools.ia.PokemonWorkGoal

// The inventory size is the slot count the config gives the species.
class PokemonCollectGoal(pokemon: PokemonEntity) : PokemonWorkGoal<PokemonItemCollectController>(
    pokemon, CollectorStatus::isEnabled,
    {
        /**
         * The species' rows go through the config to a (type, rows, slots) triple; only the slot
         * count is used here.
         */
        val slots = CollectorConfig.getScreenHandlerTypeAndRowsAndSlotCount(CollectorConfig.getRowsFor(pokemon.pokemon.species.name)).third
        /**
         * The factory ignores the server world passed in.
         */
        PokemonItemCollectController(pokemon, ItemTargetFinder(), PokemonNavigator(pokemon), slots)
    },
    PokemonItemCollectController::tick, PokemonItemCollectController::reset
)
