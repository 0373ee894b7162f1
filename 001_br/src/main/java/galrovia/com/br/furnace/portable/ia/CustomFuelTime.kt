/*
 * Maps a fixed set of items to burn times in ticks, and returns 0 for empty stacks or unlisted
 * items, which callers treat as not fuel.
 */
package galrovia.com.br.furnace.portable.ia

import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802

object CustomFuelTime {
    private val fuelTimes: Map<class_1792, Int> = mapOf(
        class_1802.field_8713 to 1600,
        class_1802.field_8665 to 1600,
        class_1802.field_8600 to 100,
        class_1802.field_8894 to 2400,
        class_1802.field_8187 to 20000,
        class_1802.field_8118 to 300
        // Adicione mais se quiser
    )

    fun getFuelTime(stack: class_1799): Int {
        if (stack.method_7960()) return 0
        // Stack count is ignored, so any stack yields the time of one item.
        return fuelTimes[stack.method_7909()] ?: 0
    }
}
