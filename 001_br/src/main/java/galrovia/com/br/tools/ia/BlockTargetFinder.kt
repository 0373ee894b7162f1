package galrovia.com.br.tools.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.tools.ToolBlockConfig

import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_7923

class BlockTargetFinder {
    // owner is not consulted: any block the species may break counts.
    fun findNearestBreakableBlock(pokemon: PokemonEntity, range: Int, owner: class_3222?, failed: Set<class_2338>): class_2338? {
        val breakable = ToolBlockConfig.getBreakableBlocks(pokemon.pokemon.species.name)
        return findNearestBlock(pokemon, range, failed) {
            class_7923.field_41175.method_10221(it.method_26204()).toString() in breakable
        }
    }
}

/**
 * Nearest block within range blocks of the Pokémon on each axis whose state matches, skipping
 * failed positions. Shared by the block-based jobs; called on the server only.
 */
fun findNearestBlock(pokemon: PokemonEntity, range: Int, failed: Set<class_2338>, matches: (class_2680) -> Boolean): class_2338? {
    val world = pokemon.method_37908() as class_3218
    val center = pokemon.method_24515()
    var best: class_2338? = null
    var bestDist = Double.MAX_VALUE
    for (dx in -range..range) for (dy in -range..range) for (dz in -range..range) {
        val pos = center.method_10069(dx, dy, dz)
        val dist = center.method_10262(pos)
        if (dist < bestDist && pos !in failed && matches(world.method_8320(pos))) {
            best = pos
            bestDist = dist
        }
    }
    return best
}
