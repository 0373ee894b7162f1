/*
 * Four integers that the furnace logic writes each tick: cook time, cook total, burn time and fuel
 * time.
 */
package galrovia.com.br.furnace.portable.ia

import net.minecraft.class_3913

class FurnaceProperties : class_3913 {
    private val data = IntArray(4)

    /**
     * Out-of-range indices read 0, and writes to them are dropped.
     */
    override fun method_17390(index: Int): Int = data.getOrElse(index) { 0 }
    override fun method_17391(index: Int, value: Int) {
        if (index in data.indices) data[index] = value
    }

    override fun method_17389() = data.size
}
