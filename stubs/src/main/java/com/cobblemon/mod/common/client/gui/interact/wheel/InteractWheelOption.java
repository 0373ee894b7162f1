// Stand-in for Cobblemon's wheel option: icon, tooltip and what pressing it does.
package com.cobblemon.mod.common.client.gui.interact.wheel;

import java.util.function.Supplier;
import net.minecraft.class_2960;

public record InteractWheelOption(class_2960 iconResource, class_2960 secondaryIconResource, String tooltipText, Supplier<Object> colour, Runnable onPress) {}
