// Stand-in for Cobblemon's interaction wheel screen: holds the options the event collected.
package com.cobblemon.mod.common.client.gui.interact.wheel;

import java.util.List;
import java.util.Map;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class InteractWheelGUI extends class_437 {
    public final List<Map.Entry<Orientation, InteractWheelOption>> options;

    public InteractWheelGUI(List<Map.Entry<Orientation, InteractWheelOption>> options) {
        super(class_2561.method_30163("Interact"));
        this.options = options;
    }
}
