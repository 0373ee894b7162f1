package galrovia.com.br.animation

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import net.minecraft.class_2338
import net.minecraft.class_2394
import net.minecraft.class_2398
import net.minecraft.class_3218

object PokemonAnimationUtil {
    // The same hit sparks for every attack type.
    fun playAttackAnimation(pokemon: PokemonEntity, pos: class_2338, attackType: String) {
        playParticles(pokemon, pos, class_2398.field_11205, 8)
    }

    /**
     * Spawns server particles just above the block, so every nearby player sees them. Does nothing
     * on the client.
     */
    fun playParticles(pokemon: PokemonEntity, pos: class_2338, particle: class_2394, count: Int) {
        (pokemon.method_37908() as? class_3218)?.method_14199(
            particle, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, count, 0.3, 0.2, 0.3, 0.01
        )
    }
}
