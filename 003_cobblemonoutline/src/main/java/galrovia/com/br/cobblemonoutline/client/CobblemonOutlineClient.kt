/*
 * Client start-up: reads the colour file, registers the outline key with Fabric and starts its
 * handler, then sets up the outline handler and the ownership receiver.
 */
package galrovia.com.br.cobblemonoutline.client

import galrovia.com.br.cobblemonoutline.client.config.OutlineColorConfig
import galrovia.com.br.cobblemonoutline.client.keybind.KeybindHandler
import galrovia.com.br.cobblemonoutline.client.keybind.Keybinds
import galrovia.com.br.cobblemonoutline.client.network.PokemonOwnershipCache

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper

@Environment(EnvType.CLIENT)
class CobblemonOutlineClient : ClientModInitializer {
    override fun onInitializeClient() {
        OutlineColorConfig.loadFromFile()
        // Registering it makes the binding appear in the controls menu.
        KeyBindingHelper.registerKeyBinding(Keybinds.toggleOutlineKey)
        KeybindHandler.init()
        CobblemonOutlineClientHandler.init()
        PokemonOwnershipCache.register()
    }
}
