// Stand-in for Minecraft's Formatting (the codes the parts use).
package net.minecraft;

public enum class_124 { field_1080, field_1067, field_1060, field_1075 }
