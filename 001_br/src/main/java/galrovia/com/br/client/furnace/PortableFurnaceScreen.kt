/*
 * Client screen for the portable furnace that draws the standard furnace background centred in the
 * window. On top of it, it draws a flame and a progress arrow sized from four integers that the
 * handler's property delegate supplies. Slots 2 and 3 drive the flame, and slots 0 and 1 drive the
 * arrow.
 */
package galrovia.com.br.client.furnace

import galrovia.com.br.furnace.portable.ia.FurnaceScreenHandler

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1661
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_332
import net.minecraft.class_465

@Environment(EnvType.CLIENT)
class PortableFurnaceScreen(
    handler: FurnaceScreenHandler,
    inventory: class_1661,
    title: class_2561
) : class_465<FurnaceScreenHandler>(handler, inventory, title) {

    /**
     * The flame and arrow sprites sit at u=176 of this texture, beside the 176-pixel-wide panel.
     */
    private val texture: class_2960 = class_2960.method_60655("minecraft", "textures/gui/container/furnace.png")

    override fun method_2389(context: class_332, delta: Float, mouseX: Int, mouseY: Int) {
        // Centres the panel. For example, a 427-wide window gives x = (427 - 176) / 2 = 125.
        val x = (this.field_22789 - this.field_2792) / 2
        val y = (this.field_22790 - this.field_2779) / 2

        // Fundo do GUI
        context.method_25302(texture, x, y, 0, 0, field_2792, field_2779)

        // These two values are read again on every frame, so the flame follows whatever the
        // handler currently reports.
        val burnTime = field_2797.propertyDelegate.method_17390(2)
        val fuelTime = field_2797.propertyDelegate.method_17390(3)


        // Fogo
        if (burnTime > 0 && fuelTime > 0) {
            // The guard above prevents division by zero. With burnTime 800 and fuelTime 1600 the
            // flame is 800*13/1600 = 6 px tall, and both the screen y and texture v shift down by
            // 13 - 6 = 7, so the flame shrinks from the top.
            val fireHeight = burnTime * 13 / fuelTime
            context.method_25302(texture, x + 56, y + 36 + 13 - fireHeight, 176, 13 - fireHeight, 14, fireHeight)
        }

        val cookTime = field_2797.propertyDelegate.method_17390(0)
        val cookTimeTotal = field_2797.propertyDelegate.method_17390(1)

        if (cookTimeTotal > 0 && cookTime > 0) {
            // Integer division truncates. With cookTime 100 of 200 the arrow is 12 px, drawn from
            // its left edge out of a full width of 24.
            val progressWidth = cookTime * 24 / cookTimeTotal
            context.method_25302(texture, x + 79, y + 34, 176, 14, progressWidth, 16)
        }

    }

    /**
     * The size is set before the superclass setup runs, so that setup works with the 176 by 166
     * panel.
     */
    override fun method_25426() {
        this.field_2792 = 176
        this.field_2779 = 166
        super.method_25426()
    }
}
