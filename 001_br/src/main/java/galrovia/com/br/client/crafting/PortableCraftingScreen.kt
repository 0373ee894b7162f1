/*
 * Client screen for the portable crafting menu, drawing the vanilla crafting-table background
 * centred in the window. Its panel size is fixed at 176 by 166 before the base init works out the
 * panel's position from it.
 */
package galrovia.com.br.client.crafting

import galrovia.com.br.crafting.portable.PortableCraftingScreenHandler

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1661
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_332
import net.minecraft.class_465

@Environment(EnvType.CLIENT)
class PortableCraftingScreen(
    handler: PortableCraftingScreenHandler,
    inventory: class_1661,
    title: class_2561
) : class_465<PortableCraftingScreenHandler>(handler, inventory, title) {

    private val texture: class_2960 = class_2960.method_60655("minecraft", "textures/gui/container/crafting_table.png")

    override fun method_2389(context: class_332, delta: Float, mouseX: Int, mouseY: Int) {
        // Centres the panel, as PortableFurnaceScreen does.
        val x = (this.field_22789 - this.field_2792) / 2
        // On a 427 by 240 window this gives x = (427 - 176) / 2 = 125 and y = (240 - 166) / 2 =
        // 37.
        val y = (this.field_22790 - this.field_2779) / 2
        context.method_25302(texture, x, y, 0, 0, field_2792, field_2779)
    }

    override fun method_25426() {
        this.field_2792 = 176
        this.field_2779 = 166
        super.method_25426()
    }
}
