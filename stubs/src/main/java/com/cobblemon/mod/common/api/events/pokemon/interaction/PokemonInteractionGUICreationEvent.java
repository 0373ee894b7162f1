// Stand-in for Cobblemon's event fired when the interaction wheel for a Pokémon is built.
package com.cobblemon.mod.common.api.events.pokemon.interaction;

import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption;
import com.cobblemon.mod.common.client.gui.interact.wheel.Orientation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PokemonInteractionGUICreationEvent {
    private final UUID pokemonID;
    public final List<Map.Entry<Orientation, InteractWheelOption>> options = new ArrayList<>();

    public PokemonInteractionGUICreationEvent(UUID pokemonID) { this.pokemonID = pokemonID; }

    public UUID getPokemonID() { return pokemonID; }

    public void addOption(Orientation orientation, InteractWheelOption option) { options.add(Map.entry(orientation, option)); }
}
