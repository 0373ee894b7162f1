/*
 * Toggles a client-wide outline flag: init registers an end-of-tick callback that flips
 * outlineEnabled on each loop pass and messages the player the new state.
 */
package galrovia.com.br.cobblemonoutline.client.keybind

import kotlin.jvm.JvmField

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_746

@Environment(EnvType.CLIENT)
object KeybindHandler {
    /**
     * JvmField makes the flag a plain static field for Java callers; it starts true.
     */
    @JvmField
    var outlineEnabled: Boolean = true // Estado global do outline

    fun init() {
        ClientTickEvents.END_CLIENT_TICK.register(ClientTickEvents.EndTick { client: class_310 ->
            while (Keybinds.toggleOutlineKey.method_1436()) {
                outlineEnabled = !outlineEnabled
                val status: String = if (outlineEnabled) "ativado" else "desativado"
                val player: class_746? = client.field_1724
                // With no player, this exits the tick's callback after the flip, leaving further
                // loop passes for the next tick.
                if (player == null) return@EndTick
                player.method_7353(class_2561.method_43470("Outline do Pokémon " + status), false)
            }
        })
    }
}
