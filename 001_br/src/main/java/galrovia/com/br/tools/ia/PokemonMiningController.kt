/*
 * Runs one Pokémon's block mining one tick at a time, so the caller has to call tick on every
 * tick. With no target, it either counts down a search cooldown or asks blockTargetFinder for the
 * nearest breakable block that is not in failedBlocks. If nothing is found, it sets a 400-tick
 * cooldown and turns MiningStatus off. With a target, the navigator moves the Pokémon until it is
 * within breakRange. After that it counts ticks up to a duration that depends on the tool group,
 * then breaks the block and resets. tick returns true only while moving or mining is still in
 * progress.
 */
package galrovia.com.br.tools.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.animation.PokemonAnimationUtil
import galrovia.com.br.tools.MiningStatus
import galrovia.com.br.tools.ToolBlockConfig

import net.minecraft.class_1268
import net.minecraft.class_2338
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_7923

/**
 * Controlador de mineração de Pokémon: decide ataque, alvo e progressão de mining por tick.
 */
class PokemonMiningController(
    private val pokemon: PokemonEntity,
    private val world: class_3218,
    private val blockTargetFinder: BlockTargetFinder,
    private val navigator: PokemonNavigator
) {
    /**
     * Null means no target, and the next tick starts a new search.
     */
    var miningBlock: class_2338? = null
    private var miningTicks = 0
    private var miningDuration = 0
    /**
     * These blocks are excluded from searches. The set is cleared after a successful break or an
     * empty search, so earlier failures can be tried again later.
     */
    private val failedBlocks = mutableSetOf<class_2338>()
    // Cooldown para não procurar a cada tick quando não há blocos
    private var searchCooldown = 0

    /**
     * Clearing searchCooldown here means the next tick searches right away. That is why a
     * successful break is followed immediately by another search.
     */
    fun reset() {
        miningBlock = null
        miningTicks = 0
        miningDuration = 0
        searchCooldown = 0
        failedBlocks.clear()
        navigator.reset()
    }

    fun tick(): Boolean {
        val species = pokemon.pokemon.species
        val speciesName = species.name
        val toolType = ToolBlockConfig.getToolGroupForPokemon(speciesName)
        val attackType = ToolBlockConfig.getAttackTypeForPokemon(speciesName)
        val owner = pokemon.method_35057() as? class_3222
        if (miningBlock == null) {
            // Se estamos em cooldown após não encontrar blocos, aguardar
            if (searchCooldown > 0) {
                searchCooldown--
                return false
            }
            miningBlock = blockTargetFinder.findNearestBreakableBlock(pokemon, ToolBlockConfig.searchRange, owner, failedBlocks)
            miningTicks = 0
            miningDuration = 0
            navigator.reset()
            if (miningBlock == null) {
                // Não encontrou bloco, ativar cooldown de ~20 segundos (400 ticks)
                searchCooldown = 400
                failedBlocks.clear()
                MiningStatus.setEnabled(pokemon, false)
                return false
            }
        }
        val dist = pokemon.method_24515().method_19455(miningBlock!!)
        if (dist > ToolBlockConfig.breakRange) {
            val moving = navigator.moveTo(miningBlock!!)
            // A false result means the target cannot be reached. It is remembered as failed so the
            // next search skips it.
            if (!moving) {
                failedBlocks.add(miningBlock!!)
                miningBlock = null
                return false
            }
            return true
        } else {
            navigator.reset()
        }
        if (miningTicks == 0) {
            val state = world.method_8320(miningBlock)
            // Duration comes from state.method_26214 times a scale, with a minimum. For a value of
            // 1.5, pickaxe gives 30 ticks, axe gives 18, and hoe is always 6.
            miningDuration = when (toolType) {
                "pickaxe" -> (state.method_26214(world, miningBlock) * 20).toInt().coerceAtLeast(10)
                "axe" -> (state.method_26214(world, miningBlock) * 12).toInt().coerceAtLeast(8)
                "hoe" -> 6
                else -> (state.method_26214(world, miningBlock) * 20).toInt().coerceAtLeast(10)
            }
            pokemon.method_6104(class_1268.field_5808)
            PokemonAnimationUtil.playAttackAnimation(pokemon, miningBlock!!, attackType)
        }
        miningTicks++
        if (miningTicks == miningDuration / 2) {
            PokemonAnimationUtil.playAttackAnimation(pokemon, miningBlock!!, attackType)
        }
        if (miningTicks % 10 == 0) {
            pokemon.method_6104(class_1268.field_5808)
        }
        // Verificar se o bloco atual ainda pode ser quebrado por esta espécie
        if (miningBlock != null) {
            // The block is re-read every tick, so a block that changed mid-mining and is no longer
            // allowed for this species gets abandoned.
            val state = world.method_8320(miningBlock)
            val blockId = class_7923.field_41175.method_10221(state.method_26204()).toString()
            if (!ToolBlockConfig.canPokemonBreak(speciesName, blockId)) {
                failedBlocks.add(miningBlock!!)
                miningBlock = null
                return false
            }
        }
        // Ticks start at 1 after the increment, so a duration of 6 breaks the block on the sixth
        // call.
        if (miningTicks >= miningDuration) {
            // Bloco quebrado com sucesso
            world.method_8651(miningBlock!!, true, pokemon)
            failedBlocks.clear()
            reset()
            return false
        }
        return true
    }

}
