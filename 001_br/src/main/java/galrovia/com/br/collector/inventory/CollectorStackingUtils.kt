package galrovia.com.br.collector.inventory

import net.minecraft.class_1277
import net.minecraft.class_1799

object CollectorStackingUtils {
    /**
     * Tops up stacks of the same item and components first, then fills empty slots. Returns how
     * many items were stored; the passed stack keeps its count.
     */
    fun stackItemInInventory(inv: class_1277, stack: class_1799): Int {
        var left = stack.method_7947()
        for (i in 0 until inv.method_5439()) {
            val slot = inv.method_5438(i)
            if (left > 0 && !slot.method_7960() && class_1799.method_31577(slot, stack)) {
                val moved = minOf(left, slot.method_7914() - slot.method_7947())
                if (moved > 0) {
                    slot.method_7933(moved)
                    left -= moved
                }
            }
        }
        for (i in 0 until inv.method_5439()) {
            if (left > 0 && inv.method_5438(i).method_7960()) {
                val moved = minOf(left, stack.method_7914())
                inv.method_5447(i, stack.method_7972().also { it.method_7939(moved) })
                left -= moved
            }
        }
        return stack.method_7947() - left
    }
}
