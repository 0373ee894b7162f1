package galrovia.com.br.tools.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.tools.MiningStatus

import net.minecraft.class_1352
import net.minecraft.class_3218

/**
 * Ticks a job controller while the job's status is on, on the server only. The controller is built
 * on the first tick, when the server world is known, and reset when the status turns off.
 */
open class PokemonWorkGoal<C : Any>(
    private val pokemon: PokemonEntity,
    private val isOn: (PokemonEntity) -> Boolean,
    private val create: (class_3218) -> C,
    private val tickController: (C) -> Unit,
    private val resetController: (C) -> Unit
) : class_1352() {
    private var controller: C? = null

    override fun method_6264(): Boolean = pokemon.method_37908() is class_3218 && isOn(pokemon)

    // The game otherwise ticks goals every other tick; the controllers count in whole ticks.
    override fun method_38846(): Boolean = true

    override fun method_6268() {
        tickController(controller ?: create(pokemon.method_37908() as class_3218).also { controller = it })
    }

    override fun method_6270() {
        controller?.let(resetController)
    }
}

class PokemonAutoMineGoal(pokemon: PokemonEntity) : PokemonWorkGoal<PokemonMiningController>(
    pokemon, MiningStatus::isEnabled,
    { PokemonMiningController(pokemon, it, BlockTargetFinder(), PokemonNavigator(pokemon)) },
    PokemonMiningController::tick, PokemonMiningController::reset
)
