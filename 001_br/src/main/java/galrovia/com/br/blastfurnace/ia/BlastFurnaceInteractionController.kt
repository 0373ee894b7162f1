package galrovia.com.br.blastfurnace.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.blastfurnace.animation.BlastFurnaceAnimationUtil

import net.minecraft.class_2183
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_243
import net.minecraft.class_3218

// Encontra um alto-forno próximo e pede ao BlastFurnaceNavigator
// para levar o Pokémon até ele.
class BlastFurnaceInteractionController(
    private val pokemon: PokemonEntity,
    private val world: class_3218,
    private val targetFinder: BlastFurnaceTargetFinder,
    private val navigator: BlastFurnaceNavigator
) {
    private var blastBlock: class_2338? = null
    private var approachPos: class_2338? = null
    private val failedBlocks: MutableSet<class_2338> = mutableSetOf()
    /**
     * Ticks left before the next search; it is set to 100 after a search finds nothing.
     */
    private var searchCooldown = 0

    /**
     * Reseta o estado do controlador, preparando-o para um novo ciclo de trabalho.
     */
    fun reset() {
        blastBlock = null
        approachPos = null
        failedBlocks.clear()
        searchCooldown = 0
        navigator.reset()
    }

    /**
     * Executa um "tick" da lógica de trabalho.
     * @return `true` enquanto o trabalho segue (movendo-se ou operando o forno), `false` se não há alvo ou ele falhou.
     */
    fun tick(): Boolean {
        // 1. Encontra um alvo se ainda não houver um
        if (blastBlock == null) {
            // While cooling down, each tick returns false without searching.
            if (searchCooldown > 0) {
                searchCooldown--
                return false
            }
            // Encontra o forno mais próximo
            blastBlock = targetFinder.findNearestBlastFurnace(pokemon, 6, failedBlocks)
            if (blastBlock != null) {
                approachPos = getPositionAtTwoBlocksFromBlastFurnace(blastBlock!!)
            }
            // The navigator is reset on every search, whether or not a furnace was found.
            navigator.reset() // Reseta o navegador para o novo alvo

            if (blastBlock == null) {
                searchCooldown = 100 // Espera antes de procurar novamente se não encontrar nada
                return false
            }
        }

        // 2. Determina o destino da navegação
        val target = approachPos ?: blastBlock!!

        // 3. Lógica de movimento e ação
        if (pokemon.method_5649(target.method_10263() + 0.5, target.method_10264().toDouble(), target.method_10260() + 0.5) > 16.0) { // Ainda longe do destino
            // Reached while the value for the target's block centre (x + 0.5, z + 0.5) is above
            // 16.0. moveTo is retried every tick until it fails or the check passes.
            val moveResult = navigator.moveTo(target)
            if (!moveResult) {
                // Se a tentativa de mover falhou (ex: sem caminho), adiciona o alvo à lista de falhas
                // e limpa o alvo atual para que um novo seja procurado no próximo tick.
                failedBlocks.add(blastBlock!!)
                // Clearing both fields makes the next tick search again, skipping this block.
                blastBlock = null
                approachPos = null
                return false
            }
        } else { // Perto o suficiente do destino
            navigator.reset() // Para de mover

            // 1. Toca a animação de operar o Blast Furnace.
            BlastFurnaceAnimationUtil.playBlastFurnaceAnimation(pokemon, blastBlock!!)

            // 2. Olha diretamente para o Blast Furnace.
            val lookAtVec = class_243(blastBlock!!.method_10263() + 0.5, blastBlock!!.method_10264() + 1.0, blastBlock!!.method_10260() + 0.5)
            // Looks at the top centre of the furnace block (y + 1.0).
            pokemon.method_5702(class_2183.class_2184.field_9851, lookAtVec)

            // 3. Verifica se o bloco ainda é um Blast Furnace válido.
            val blocoAtual = world.method_8320(blastBlock!!)
            // Checked on every tick near the target, so a removed or replaced furnace is dropped
            // on the next tick.
            if (!blocoAtual.method_27852(class_2246.field_16333)) {
                failedBlocks.add(blastBlock!!)
                blastBlock = null
                approachPos = null
                return false
            }

            // Ação completada com sucesso!
            return true
        }
        return true // Ainda se movendo para o destino
    }

    /**
     * Encontra uma posição segura para interagir com o Blast Furnace,
     * preferencialmente a dois blocos de distância.
     */
    private fun getPositionAtTwoBlocksFromBlastFurnace(blast: class_2338): class_2338 {
        // Straight offsets of 2 are tried before diagonals, all at the furnace's height. A furnace
        // at (10, 64, 10) tries (12, 64, 10) first.
        val possiblePositions = listOf(
            class_2338(blast.method_10263() + 2, blast.method_10264(), blast.method_10260()),
            class_2338(blast.method_10263() - 2, blast.method_10264(), blast.method_10260()),
            class_2338(blast.method_10263(), blast.method_10264(), blast.method_10260() + 2),
            class_2338(blast.method_10263(), blast.method_10264(), blast.method_10260() - 2),
            class_2338(blast.method_10263() + 2, blast.method_10264(), blast.method_10260() + 2),
            class_2338(blast.method_10263() + 2, blast.method_10264(), blast.method_10260() - 2),
            class_2338(blast.method_10263() - 2, blast.method_10264(), blast.method_10260() + 2),
            class_2338(blast.method_10263() - 2, blast.method_10264(), blast.method_10260() - 2)
        )

        for (posibilidade in possiblePositions) {
            val estado = world.method_8320(posibilidade)
            val estadoAbaixo = world.method_8320(posibilidade.method_10074())
            // The spot must be air with a non-air block below it to stand on.
            if (estado.method_26215() && !estadoAbaixo.method_26215()) {
                return posibilidade // Retorna a primeira posição válida encontrada
            }
        }
        // With no free spot, the furnace block itself becomes the navigation target.
        return blast // Retorna a posição original do blast furnace como um fallback
    }
}
