/*
 * Three-slot inventory that exposes slot 0 as input, 1 as fuel and 2 as output; the screen's slots
 * and quick-move rely on these indices.
 */
package galrovia.com.br.furnace.portable.ia

import net.minecraft.class_1277
import net.minecraft.class_1799

class FurnaceInventory : class_1277(3) {
    var input: class_1799
        get() = method_5438(0)
        set(value) = method_5447(0, value)

    var fuel: class_1799
        get() = method_5438(1)
        set(value) = method_5447(1, value)

    var output: class_1799
        get() = method_5438(2)
        set(value) = method_5447(2, value)
}
