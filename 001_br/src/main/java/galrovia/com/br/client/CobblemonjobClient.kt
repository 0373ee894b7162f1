/*
 * Client entry point that links the portable crafting and portable furnace handler types to the
 * screens that display them, then subscribes the interaction-wheel buttons. The screen links come
 * first, and each button registration then adds its own subscriber to the Pokémon wheel-creation
 * event.
 */
package galrovia.com.br.client

import galrovia.com.br.client.crafting.PortableCraftingScreen
import galrovia.com.br.client.furnace.PortableFurnaceScreen
import galrovia.com.br.client.gui.registerBlastFurnaceButton
import galrovia.com.br.client.gui.registerCollectorButtons
import galrovia.com.br.client.gui.registerCraftingButton
import galrovia.com.br.client.gui.registerFurnaceButton
import galrovia.com.br.client.gui.registerFurnacePortableButton
import galrovia.com.br.client.gui.registerSmokerButton
import galrovia.com.br.client.gui.registerWorkButtons
import galrovia.com.br.crafting.portable.PORTABLE_CRAFTING_SCREEN_HANDLER
import galrovia.com.br.furnace.portable.PORTABLE_FURNACE_SCREEN_HANDLER

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_3929

@Environment(EnvType.CLIENT)
class CobblemonjobClient : ClientModInitializer {
    override fun onInitializeClient() {
        // Whenever a handler of this type is opened on the client, the lambda builds the screen
        // from the handler, player inventory and title it receives.
        class_3929.method_17542(PORTABLE_CRAFTING_SCREEN_HANDLER)  { handler, inv, title ->
            PortableCraftingScreen(handler, inv, title)
        }
        class_3929.method_17542(PORTABLE_FURNACE_SCREEN_HANDLER) { handler, inv, title ->
            PortableFurnaceScreen(handler, inv, title)
        }
        // Each of these calls subscribes separately to the same wheel-creation event, and several
        // of them ask for the BOTTOM_LEFT slot.
        registerCollectorButtons()
        registerWorkButtons()
        registerFurnaceButton()
        registerSmokerButton()
        registerBlastFurnaceButton()
        registerCraftingButton()
        registerFurnacePortableButton()

    }
}
