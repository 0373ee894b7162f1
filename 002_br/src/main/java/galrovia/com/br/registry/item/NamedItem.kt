/*
 * Item whose per-stack name override ignores the stack and always returns the one text given at
 * construction.
 */
package galrovia.com.br.registry.item

import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2561

class NamedItem(
    private val fixedName: class_2561,
    settings: class_1792.class_1793
) : class_1792(settings) {

    override fun method_7864(stack: class_1799): class_2561 {
        return fixedName
    }

}
