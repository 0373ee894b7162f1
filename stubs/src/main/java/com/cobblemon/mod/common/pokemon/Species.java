// Stand-in for Cobblemon's Species: a name and its labels (legendary, mythical, ultra_beast ...).
package com.cobblemon.mod.common.pokemon;

import java.util.Set;

public class Species {
    private final String name;
    private final Set<String> labels;

    public Species(String name, Set<String> labels) {
        this.name = name;
        this.labels = labels;
    }

    public String getName() { return name; }

    public Set<String> getLabels() { return labels; }
}
