/*
 * Drives one Pokémon toward a nearby smoker block and keeps it facing the block once close. Each
 * tick does one of four things: waits out a search cooldown, searches for a target not yet
 * rejected, walks toward a standing spot two blocks away, or plays the animation and rechecks the
 * block. Unreachable or changed blocks go into failedBlocks, so later searches skip them until
 * reset clears the set.
 */
package galrovia.com.br.smoker.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.smoker.animation.SmokerAnimationUtil

import net.minecraft.class_2183
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_243
import net.minecraft.class_3218

class SmokerInteractionController(
    private val pokemon: PokemonEntity,
    private val world: class_3218,
    private val targetFinder: SmokerTargetFinder,
    private val navigator: SmokerNavigator
) {
    private var smokerBlock: class_2338? = null
    private var approachPos: class_2338? = null
    private val failedBlocks = mutableSetOf<class_2338>()
    /**
     * Counts ticks until the next search. It is set to 100 after a search finds nothing, and tick
     * returns false while it counts down.
     */
    private var searchCooldown = 0

    fun reset() {
        smokerBlock = null
        approachPos = null
        failedBlocks.clear()
        searchCooldown = 0
        navigator.reset()
    }

    /**
     * Tick central da IA do defumador — retorna true se ainda está tentando executar.
     */
    fun tick(): Boolean {
        // Busca smoker
        if (smokerBlock == null) {
            if (searchCooldown > 0) {
                searchCooldown--
                return false
            }
            // The radius of 6 and the failed set are passed to the finder so that rejected blocks
            // are not chosen again.
            smokerBlock = targetFinder.findNearestSmoker(pokemon, 6, failedBlocks)
            smokerBlock?.let { approachPos = getPositionAtTwoBlocksFromSmoker(it) }
            navigator.reset()
            if (smokerBlock == null) {
                searchCooldown = 100
                return false
            }
        }

        // Falls back to the smoker itself when approachPos is null. approachPos is filled in
        // whenever a smoker is found.
        val interactTarget = approachPos ?: smokerBlock!!
        // Gets the squared distance to the target's center, so 4.0 means within 2 blocks. For
        // example, standing 3 blocks east gives 9.0, and the Pokémon keeps walking.
        val dist = pokemon.method_5649(
            interactTarget.method_10263() + 0.5, interactTarget.method_10264().toDouble(), interactTarget.method_10260() + 0.5
        )
        // Se ainda não está perto o bastante
        if (dist > 4.0) {
            // When no path is found, the smoker itself is rejected, not just the approach spot.
            if (!navigator.moveTo(interactTarget)) {
                failedBlocks += smokerBlock!!
                smokerBlock = null
                approachPos = null
                return false
            }
            return true
        } else {
            // Perto o bastante: começa a animação
            navigator.reset()
            SmokerAnimationUtil.playSmokerAnimation(pokemon, smokerBlock!!)
            val face = class_243(
                smokerBlock!!.method_10263() + 0.5,
                smokerBlock!!.method_10264() + 1.0,
                smokerBlock!!.method_10260() + 0.5
            )
            // Turns to look at the center of the smoker's top face.
            pokemon.method_5702(class_2183.class_2184.field_9851, face)

            // Checa se smoker ainda é garantido
            if (!world.method_8320(smokerBlock!!).method_27852(class_2246.field_16334)) {
                // The block is rechecked only after arrival. If it is no longer the expected block
                // type, it is rejected and the next tick searches again.
                failedBlocks += smokerBlock!!
                smokerBlock = null
                approachPos = null
                return false
            }
        }
        return true
    }

    /**
     * Tries the four straight spots, then the four diagonal spots, two blocks out at the smoker's
     * height. It returns the first spot that is air with a non-air block beneath it. For example,
     * a smoker at (10,64,10) checks (12,64,10) first. If no spot qualifies, it returns the
     * smoker's own position.
     */
    private fun getPositionAtTwoBlocksFromSmoker(smoker: class_2338): class_2338 {
        val candidates = listOf(
            class_2338(smoker.method_10263() + 2, smoker.method_10264(), smoker.method_10260()),
            class_2338(smoker.method_10263() - 2, smoker.method_10264(), smoker.method_10260()),
            class_2338(smoker.method_10263(), smoker.method_10264(), smoker.method_10260() + 2),
            class_2338(smoker.method_10263(), smoker.method_10264(), smoker.method_10260() - 2),
            class_2338(smoker.method_10263() + 2, smoker.method_10264(), smoker.method_10260() + 2),
            class_2338(smoker.method_10263() + 2, smoker.method_10264(), smoker.method_10260() - 2),
            class_2338(smoker.method_10263() - 2, smoker.method_10264(), smoker.method_10260() + 2),
            class_2338(smoker.method_10263() - 2, smoker.method_10264(), smoker.method_10260() - 2)
        )
        for (pos in candidates) {
            val state = world.method_8320(pos)
            val below = world.method_8320(pos.method_10074())
            if (state.method_26215() && !below.method_26215()) return pos
        }
        return smoker
    }
}
