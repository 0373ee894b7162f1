/*
 * Registers the screen handler type that creates PortableCraftingScreenHandler, under the id
 * cobblemonjob:portable_crafting.
 */
package galrovia.com.br.crafting.portable

import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3917
import net.minecraft.class_7699
import net.minecraft.class_7923

/**
 * Only registerScreenHandlersCraft assigns this, so reading it before that call throws
 * UninitializedPropertyAccessException.
 */
lateinit var PORTABLE_CRAFTING_SCREEN_HANDLER: class_3917<PortableCraftingScreenHandler>
    private set

fun registerScreenHandlersCraft() {
    // The factory's !! throws if it is given a null player inventory.
    PORTABLE_CRAFTING_SCREEN_HANDLER = class_2378.method_10230(
        class_7923.field_41187,
        class_2960.method_60655("cobblemonjob", "portable_crafting"),
        class_3917(
            { syncId, playerInventory -> PortableCraftingScreenHandler(syncId, playerInventory!!) },
            class_7699.method_45397()
        )
    )
}
