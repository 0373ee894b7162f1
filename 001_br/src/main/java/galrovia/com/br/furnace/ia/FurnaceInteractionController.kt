package galrovia.com.br.furnace.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import galrovia.com.br.furnace.animation.FurnaceAnimationUtil
import net.minecraft.class_2183
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_243
import net.minecraft.class_3218

/**
 * Controlador principal para comportamento de coleta em fornalhas.
 * Responsável por buscar, se posicionar próximo à fornalha, olhar para ela,
 * tocar animação e validar a interação.
 */
class FurnaceInteractionController(
    private val pokemon: PokemonEntity,
    private val world: class_3218,
    private val targetFinder: FurnaceTargetFinder,
    private val navigator: FurnaceNavigator
) {
    private var furnaceBlock: class_2338? = null
    private var approachPos: class_2338? = null
    /**
     * This set is passed to every search. Only reset() clears it, so a furnace added here stays in
     * it until then.
     */
    private val failedBlocks: MutableSet<class_2338> = mutableSetOf()
    /**
     * While this is above zero, tick() returns false and only counts down; no search runs.
     */
    private var searchCooldown: Int = 0

    fun reset() {
        furnaceBlock = null
        approachPos = null
        failedBlocks.clear()
        searchCooldown = 0
        navigator.reset()
    }

    /**
     * Loop principal chamado a cada tick.
     * @return true se está em modo coleta, false para resetar processo.
     */
    fun tick(): Boolean {
        // The controller searches while no target is held. Once it has one, it walks toward it and
        // then interacts.
        if (furnaceBlock == null) {
            if (searchCooldown > 0) {
                searchCooldown--
                return false
            }
            furnaceBlock = targetFinder.findNearestFurnace(pokemon, 6, failedBlocks)
            furnaceBlock?.let {
                approachPos = getPositionAtTwoBlocksFromFurnace(it)
            }
            // The navigator is reset on every search, so a new target never inherits the old path.
            navigator.reset()
            if (furnaceBlock == null) {
                searchCooldown = 100 // Aguarda 5 segundos antes de nova busca
                return false
            }
        }

        // Se não está perto o suficiente, tenta se aproximar (idealmente 2 blocos)
        val distSq = pokemon.method_5649(
            (approachPos ?: furnaceBlock!!).method_10263() + 0.5,
            (approachPos ?: furnaceBlock!!).method_10264().toDouble(),
            (approachPos ?: furnaceBlock!!).method_10260() + 0.5
        )

        // This compares squared distance: 4.0 means within 2 blocks of the approach point's
        // centre. For approach (12,64,5), the point is (12.5, 64, 5.5).
        if (distSq > 4.0) {
            val canMove = navigator.moveTo((approachPos ?: furnaceBlock!!))
            if (!canMove) {
                // An unreachable furnace is recorded so the next search gets it in failedBlocks.
                failedBlocks.add(furnaceBlock!!)
                furnaceBlock = null
                approachPos = null
                return false
            }
            return true
        }

        // Está perto o suficiente, agora pode fazer a interação visual
        navigator.reset()

        // Toca animação de coleta
        FurnaceAnimationUtil.playFurnaceAnimation(pokemon, furnaceBlock!!)

        // Faz o Pokémon olhar para o topo da fornalha
        val lookVec = class_243(
            furnaceBlock!!.method_10263() + 0.5,
            furnaceBlock!!.method_10264() + 1.0,
            furnaceBlock!!.method_10260() + 0.5
        )
        pokemon.method_5702(class_2183.class_2184.field_9851, lookVec)

        // Se o bloco não for mais uma fornalha, reseta o processo
        if (!world.method_8320(furnaceBlock!!).method_27852(class_2246.field_10181)) {
            failedBlocks.add(furnaceBlock!!)
            furnaceBlock = null
            approachPos = null
            return false
        }

        return true
    }

    /**
     * Calcula posição para parar exatamente a algumas blocks (ideal: 2) da fornalha.
     */
    private fun getPositionAtTwoBlocksFromFurnace(furnace: class_2338): class_2338 {
        // The four side positions come first, then the diagonals. Diagonals sit about 2.83 blocks
        // away, because √8 ≈ 2.83.
        val offsets = listOf(
            class_2338(furnace.method_10263() + 2, furnace.method_10264(), furnace.method_10260()),
            class_2338(furnace.method_10263() - 2, furnace.method_10264(), furnace.method_10260()),
            class_2338(furnace.method_10263(), furnace.method_10264(), furnace.method_10260() + 2),
            class_2338(furnace.method_10263(), furnace.method_10264(), furnace.method_10260() - 2),
            class_2338(furnace.method_10263() + 2, furnace.method_10264(), furnace.method_10260() + 2),
            class_2338(furnace.method_10263() + 2, furnace.method_10264(), furnace.method_10260() - 2),
            class_2338(furnace.method_10263() - 2, furnace.method_10264(), furnace.method_10260() + 2),
            class_2338(furnace.method_10263() - 2, furnace.method_10264(), furnace.method_10260() - 2)
        )
        // The first fitting offset wins, and only the furnace's own height is tried. If none fits,
        // the furnace block itself becomes the approach target.
        for (pos in offsets) {
            // Verifica se tem espaço vazio para o Pokémon ficar em pé
            val state = world.method_8320(pos)
            val below = world.method_8320(pos.method_10074())
            // A spot fits when it is air and the block below it is not air.
            if (state.method_26215() && !below.method_26215()) {
                return pos
            }
        }
        // Fallback: próximo à fornalha
        return furnace
    }
}
