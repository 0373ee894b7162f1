// Stand-in for Cobblemon's Pokemon: species, shininess, owner and persistent data.
package com.cobblemon.mod.common.pokemon;

import java.util.UUID;
import net.minecraft.class_2487;

public class Pokemon {
    private final Species species;
    /**
     * Fixed at construction in this stub; Cobblemon's Pokemon lets shininess change.
     */
    private final boolean shiny;
    private final UUID ownerUUID;
    private final class_2487 persistentData = new class_2487();

    public Pokemon(Species species, boolean shiny, UUID ownerUUID) {
        this.species = species;
        this.shiny = shiny;
        this.ownerUUID = ownerUUID;
    }

    public Species getSpecies() { return species; }

    public boolean getShiny() { return shiny; }

    public UUID getOwnerUUID() { return ownerUUID; }

    public class_2487 getPersistentData() { return persistentData; }
}
