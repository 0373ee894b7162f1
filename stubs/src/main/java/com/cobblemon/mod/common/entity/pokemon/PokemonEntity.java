// Stand-in for Cobblemon's PokemonEntity: a mob that carries its Pokemon.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.class_1297;
import net.minecraft.class_1314;
import net.minecraft.class_1937;

public class PokemonEntity extends class_1314 {
    private final Pokemon pokemon;
    private final class_1297 owner;

    public PokemonEntity(class_1937 world, Pokemon pokemon, class_1297 owner) {
        super("cobblemon:pokemon", world);
        this.pokemon = pokemon;
        this.owner = owner;
        this.width = this.height = 0.8f;
        initGoals();
    }

    public Pokemon getPokemon() { return pokemon; }

    public class_1297 method_35057() { return owner; }

    /** Cobblemon adds its goals here; the game calls it when the mob is created. */
    protected void initGoals() {}

    @Override public String toString() { return "cobblemon:" + pokemon.getSpecies().getName() + " " + method_5667(); }
}
