/*
 * Two head injections on class_1718 both read slot 0 and test it with isCustomRod. For a custom
 * rod, button clicks return false and do nothing. Content changes reset the three option arrays
 * instead of recomputing them. Any other stack falls through to the original code untouched.
 */
package galrovia.com.br.mixin;

import galrovia.com.br.registry.item.rod.FishingRodComponentUtil;

import net.minecraft.class_1657;
import net.minecraft.class_1718;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to block enchanting functionality of custom fishing rods.
 */
@Mixin(class_1718.class)
public class MixinEnchantmentScreenHandler {

    /**
     * Prevent clicking enchant buttons for custom rods.
     */
    @Inject(method = "onButtonClick", at = @At("HEAD"), cancellable = true)
    private void pokerodregion$blockCustomRodEnchant(class_1657 player, int id, CallbackInfoReturnable<Boolean> cir) {
        class_1718 handler = (class_1718)(Object)this;
        class_1799 stack = handler.method_7611(0).method_7677();

        if (FishingRodComponentUtil.INSTANCE.isCustomRod(stack)) {
            // Setting the return value also cancels, so the original enchant handling never runs
            // for a custom rod.
            cir.setReturnValue(false);
        }
    }

    /**
     * Hide enchantment options when viewing custom rods.
     */
    @Inject(method = "onContentChanged", at = @At("HEAD"), cancellable = true)
    private void pokerodregion$hideEnchantOptions(CallbackInfo ci) {
        class_1718 handler = (class_1718)(Object)this;
        class_1799 stack = handler.method_7611(0).method_7677();

        if (FishingRodComponentUtil.INSTANCE.isCustomRod(stack)) {
            // Three passes, one per option index 0 to 2. field_7808 gets 0, and field_7812 and
            // field_7810 get -1 at each index.
            for (int i = 0; i < 3; i++) {
                handler.field_7808[i] = 0;
                handler.field_7812[i] = -1;
                handler.field_7810[i] = -1;
            }
            // Cancelling after the reset stops the original onContentChanged from filling the
            // arrays again.
            ci.cancel();
        }
    }
}
