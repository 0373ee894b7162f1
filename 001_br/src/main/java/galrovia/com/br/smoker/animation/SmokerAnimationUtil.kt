package galrovia.com.br.smoker.animation

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.animation.PokemonAnimationUtil

import net.minecraft.class_2338
import net.minecraft.class_2398

object SmokerAnimationUtil {
    // Called every tick while the Pokémon works the block, so a couple of particles suffice.
    fun playSmokerAnimation(pokemon: PokemonEntity, pos: class_2338) {
        PokemonAnimationUtil.playParticles(pokemon, pos, class_2398.field_11251, 2)
    }
}
