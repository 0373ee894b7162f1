/*
 * Client-only mod entry point; its initializer has an empty body and registers nothing.
 */
package galrovia.com.br.client

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
class galroviaClient : ClientModInitializer {

    override fun onInitializeClient() {
    }
}
