package galrovia.com.br.tools.ia

import net.minecraft.class_1308
import net.minecraft.class_2338

/**
 * Walks the mob to the centre of a block through its own navigation. The other jobs' navigators
 * are aliases of this one.
 */
class PokemonNavigator(private val mob: class_1308) {
    // False when the mob finds no path there.
    fun moveTo(pos: class_2338): Boolean =
        mob.method_5942().method_6337(pos.method_10263() + 0.5, pos.method_10264().toDouble(), pos.method_10260() + 0.5, 1.0)

    fun reset() {
        mob.method_5942().method_6340()
    }
}
