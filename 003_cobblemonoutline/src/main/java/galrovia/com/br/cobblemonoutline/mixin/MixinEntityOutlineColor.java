/*
 * Makes the entity the outline handler last outlined report the handler's current outline colour
 * as its team colour, cancelling the normal lookup; every other entity falls through to its usual
 * team colour.
 */
package galrovia.com.br.cobblemonoutline.mixin;

import galrovia.com.br.cobblemonoutline.client.CobblemonOutlineClientHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1297.class)
public abstract class MixinEntityOutlineColor {

    // The outline takes the team colour, so the outlined Pokémon reports the RGB of its outline color.
    @Inject(method = "getTeamColorValue", at = @At("HEAD"), cancellable = true)
    private void outlineColor(CallbackInfoReturnable<Integer> cir) {
        if (CobblemonOutlineClientHandler.INSTANCE.getLastOutlinedPokemon() == (Object) this) {
            int[] color = CobblemonOutlineClientHandler.INSTANCE.getOutlineColorForCurrent();
            // Packs red, green and blue into 0xRRGGBB and drops alpha; for example 255, 128, 0
            // gives 0xFF8000.
            cir.setReturnValue(color[0] << 16 | color[1] << 8 | color[2]);
        }
    }
}
