/*
 * Work goal that, while the smoker status is on, ticks a smoker controller built on first use with
 * the server world, a smoker finder and a navigator.
 */
package galrovia.com.br.smoker.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.smoker.SmokerStatus
import galrovia.com.br.tools.ia.PokemonWorkGoal

class SmokerGoal(pokemon: PokemonEntity) : PokemonWorkGoal<SmokerInteractionController>(
    pokemon, SmokerStatus::isSmokerEnabled,
    { SmokerInteractionController(pokemon, it, SmokerTargetFinder(), SmokerNavigator(pokemon)) },
    SmokerInteractionController::tick, SmokerInteractionController::reset
)
