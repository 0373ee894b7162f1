/*
 * Holds the outline toggle key binding, a keyboard key defaulting to O, with translation keys for
 * its name and its controls category.
 */
package galrovia.com.br.cobblemonoutline.client.keybind

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_304
import net.minecraft.class_3675

@Environment(EnvType.CLIENT)
object Keybinds {
    // GLFW key code 79 is O.
    val toggleOutlineKey = class_304("key.cobblemonoutline.toggle", class_3675.class_307.field_1668, 79, "category.cobblemonoutline")
}
