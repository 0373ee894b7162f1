package galrovia.com.br.crafting.portable

import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1714
import net.minecraft.class_3914
import net.minecraft.class_3917

/**
 * The game's crafting menu without a table. The context at the player's spot lets the game fill
 * the result slot and hand the grid back to the player on close.
 */
class PortableCraftingScreenHandler(syncId: Int, playerInventory: class_1661) : class_1714(
    syncId, playerInventory,
    class_3914.method_17392(playerInventory.field_7546.method_37908(), playerInventory.field_7546.method_24515())
) {
    // Stays open away from any crafting table.
    override fun method_7597(player: class_1657): Boolean = true

    // Our own type, so the client opens PortableCraftingScreen for it.
    override fun method_17358(): class_3917<*> = PORTABLE_CRAFTING_SCREEN_HANDLER
}
