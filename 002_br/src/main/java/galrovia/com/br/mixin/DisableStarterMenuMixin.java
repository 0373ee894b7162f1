/*
 * Runs at the end of the starter selection screen's init, so the screen closes as soon as it is
 * built. When field_1724 on the class_310 instance is set, it first shows a red message saying
 * starter selection is disabled on this server. Client side only.
 */
package galrovia.com.br.mixin;

import com.cobblemon.mod.common.client.gui.startselection.StarterSelectionScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(StarterSelectionScreen.class)
public class DisableStarterMenuMixin {

    @Inject(method = "init", at = @At("RETURN"))
    private void afterInit(CallbackInfo ci) {
        class_310 client = class_310.method_1551();

        if (client.field_1724 != null) {
            client.field_1724.method_7353(
                class_2561.method_43470("§cSeleção de iniciais desativada neste servidor."),
                true
            );
        }

        // This runs even when field_1724 is null, so the null check only decides whether the
        // message is shown.
        client.method_1507(null);
    }
}
