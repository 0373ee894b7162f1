/*
 * Registers the portable furnace screen handler type under the id "cobblemonjob:portable_furnace"
 * and keeps the result in a global.
 */
package galrovia.com.br.furnace.portable

import galrovia.com.br.furnace.portable.ia.FurnaceScreenHandler
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3917
import net.minecraft.class_7699
import net.minecraft.class_7923

/**
 * Reading this before registerScreenHandlersFurnace runs throws
 * UninitializedPropertyAccessException. The private setter lets only this file assign it.
 */
lateinit var PORTABLE_FURNACE_SCREEN_HANDLER: class_3917<FurnaceScreenHandler>
    private set

fun registerScreenHandlersFurnace() {
    // The factory uses FurnaceScreenHandler's two-argument constructor, not the one that takes an
    // inventory and logic.
    PORTABLE_FURNACE_SCREEN_HANDLER = class_2378.method_10230(
        class_7923.field_41187,
        class_2960.method_60655("cobblemonjob", "portable_furnace"),
        class_3917(
            { syncId, playerInventory -> FurnaceScreenHandler(syncId, playerInventory) },
            class_7699.method_45397()
        )
    )
}
