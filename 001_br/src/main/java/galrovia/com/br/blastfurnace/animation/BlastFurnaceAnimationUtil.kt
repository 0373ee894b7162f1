package galrovia.com.br.blastfurnace.animation

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.animation.PokemonAnimationUtil

import net.minecraft.class_2338
import net.minecraft.class_2398

object BlastFurnaceAnimationUtil {
    // Called every tick while the Pokémon works the block, so a couple of particles suffice.
    fun playBlastFurnaceAnimation(pokemon: PokemonEntity, pos: class_2338) {
        PokemonAnimationUtil.playParticles(pokemon, pos, class_2398.field_11237, 2)
    }
}
