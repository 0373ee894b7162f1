/*
 * Work goal that, while the blast status is on, ticks a blast-furnace controller built on first
 * use with the server world, a blast-furnace finder and a navigator.
 */
package galrovia.com.br.blastfurnace.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.blastfurnace.BlastFurnaceStatus
import galrovia.com.br.tools.ia.PokemonWorkGoal

class BlastFurnaceGoal(pokemon: PokemonEntity) : PokemonWorkGoal<BlastFurnaceInteractionController>(
    pokemon, BlastFurnaceStatus::isBlastEnabled,
    { BlastFurnaceInteractionController(pokemon, it, BlastFurnaceTargetFinder(), BlastFurnaceNavigator(pokemon)) },
    BlastFurnaceInteractionController::tick, BlastFurnaceInteractionController::reset
)
