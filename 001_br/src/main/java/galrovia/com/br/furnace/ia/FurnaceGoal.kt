/*
 * Work goal that, while the furnace status is on, ticks a furnace controller built on first use
 * with the server world, a furnace finder and a navigator.
 */
package galrovia.com.br.furnace.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.furnace.FurnaceStatus
import galrovia.com.br.tools.ia.PokemonWorkGoal

class FurnaceGoal(pokemon: PokemonEntity) : PokemonWorkGoal<FurnaceInteractionController>(
    pokemon, FurnaceStatus::isFurnaceEnabled,
    { FurnaceInteractionController(pokemon, it, FurnaceTargetFinder(), FurnaceNavigator(pokemon)) },
    FurnaceInteractionController::tick, FurnaceInteractionController::reset
)
