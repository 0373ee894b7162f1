// Stand-in for Cobblemon's starter selection screen (no starters to show here).
package com.cobblemon.mod.common.client.gui.startselection;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class StarterSelectionScreen extends class_437 {
    public StarterSelectionScreen() { super(class_2561.method_30163("Starter selection")); }

    @Override
    protected void method_25426() { init(); }

    /** The screen's own setup; Cobblemon lays out the starter categories here. */
    public void init() {}
}
