/*
 * Chooses the item entity a collector walks to: the closest one still alive in a cube around the
 * Pokémon that is not in the failed set.
 */
package galrovia.com.br.collector.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import net.minecraft.class_1542
import net.minecraft.class_238
import net.minecraft.class_3218

class ItemTargetFinder {
    // Nearest live item entity within range blocks of the Pokémon, skipping failed ones.
    fun findNearestCollectibleItem(pokemon: PokemonEntity, range: Int, failed: Set<class_1542>): class_1542? {
        val world = pokemon.method_37908() as class_3218
        // The Pokémon's block grown by range on each side; range 5 gives an 11-block cube.
        val box = class_238(pokemon.method_24515()).method_1014(range.toDouble())
        return world.method_8390(class_1542::class.java, box) { it.method_5805() && it !in failed }
            .minByOrNull { pokemon.method_5649(it.method_23317(), it.method_23318(), it.method_23321()) }
    }
}
