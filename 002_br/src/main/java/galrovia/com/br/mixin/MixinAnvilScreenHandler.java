/*
 * Before the anvil's updateResult runs, checks input slots 0 and 1 with isCustomRod. If either
 * holds a custom rod, output slot 2 is emptied and the original update is skipped, so no result
 * can be taken.
 */
package galrovia.com.br.mixin;

import galrovia.com.br.registry.item.rod.FishingRodComponentUtil;

import net.minecraft.class_1706;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public class MixinAnvilScreenHandler {

    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    private void pokerodregion$blockCustomRodAnvil(CallbackInfo ci) {
    	class_1706 handler = (class_1706)(Object)this;
        class_1799 leftStack = handler.method_7611(0).method_7677();
        class_1799 rightStack = handler.method_7611(1).method_7677();

        if (FishingRodComponentUtil.INSTANCE.isCustomRod(leftStack) || FishingRodComponentUtil.INSTANCE.isCustomRod(rightStack)) {
            // Slot 2 must be cleared before cancelling, because the skipped vanilla code would
            // otherwise be what rewrites it. A result left over from an earlier input would stay.
            handler.method_7611(2).method_53512(class_1799.field_8037);
            ci.cancel();
        }
    }
}
