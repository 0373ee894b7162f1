/*
 * Locates the nearest smoker around a Pokémon, skipping failed positions, by handing a block-state
 * match to the shared cube search.
 */
package galrovia.com.br.smoker.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.tools.ia.findNearestBlock

import net.minecraft.class_2246
import net.minecraft.class_2338

class SmokerTargetFinder {
    fun findNearestSmoker(pokemon: PokemonEntity, range: Int, failed: Set<class_2338>): class_2338? =
        findNearestBlock(pokemon, range, failed) { it.method_27852(class_2246.field_16334) }
}
