/*
 * Client-side mixin that hooks the start of shouldEntityAppearGlowing in class_310, forcing glow
 * for the one Pokemon entity that the client handler last outlined, while the keybind handler's
 * outline flag is on.
 */
package galrovia.com.br.cobblemonoutline.mixin;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import galrovia.com.br.cobblemonoutline.client.CobblemonOutlineClientHandler;
import galrovia.com.br.cobblemonoutline.client.keybind.KeybindHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class MixinMinecraft {

    // The last outlined Pokemon glows while the outline is enabled; every other entity keeps the vanilla check
    @Inject(method = "shouldEntityAppearGlowing", at = @At("HEAD"), cancellable = true)
    private void outlinePokemon(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        // The == test matches only that exact entity instance; a null last-outlined value never
        // matches, since instanceof already rules out a null entity.
        if (entity instanceof PokemonEntity && CobblemonOutlineClientHandler.INSTANCE.getLastOutlinedPokemon() == entity && KeybindHandler.INSTANCE.outlineEnabled) {
            // Setting the return value cancels the method at HEAD, skipping the vanilla check;
            // otherwise nothing is set and vanilla runs.
            cir.setReturnValue(true);
        }
    }
}
