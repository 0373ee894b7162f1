/*
 * Registers a string-valued data component, encoded with Codec.STRING, under the id
 * pokerodregion:rod_type, and stores the returned component type in ROD_TYPE.
 */
package galrovia.com.br.registry.item.rod

import com.mojang.serialization.Codec

import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923
import net.minecraft.class_9331

object ModFishingComponents {

    /**
     * Being lateinit, reading this before register() runs throws.
     */
    lateinit var ROD_TYPE: class_9331<String>
        private set

    fun register() {
        ROD_TYPE = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("pokerodregion", "rod_type"),
            class_9331.method_57873<String>()
                .method_57881(Codec.STRING)
                .method_57880()
        )
    }
}
