/*
 * Replaces the bobber's removeIfInvalid check with one that accepts any item in the
 * minecraft:fishing_rods item tag, held in either hand.
 */
package galrovia.com.br.mixin;

import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1536.class)
public abstract class FishingBobberEntityMixin {

	/**
	 * The tag key is built once in the registry field_41197. Items added to the tag count as rods
	 * with no change here.
	 */
	private static final class_6862<class_1792> FISHING_RODS =
    class_6862.method_40092(
        class_7924.field_41197,
        class_2960.method_60655("minecraft", "fishing_rods")
    );

    /**
     * Checked at HEAD and decided here both ways, since the original check accepts only the vanilla rod.
     */
    @Inject(method = "removeIfInvalid", at = @At("HEAD"), cancellable = true)
    private void onRemoveIfInvalid(class_1657 player, CallbackInfoReturnable<Boolean> cir) {
        class_1799 mainHand = player.method_6047();
        class_1799 offHand = player.method_6079();

        // Both hands are tested. For example, a tagged rod in the off hand and a sword in the main
        // hand gives offRod true, so the bobber stays.
        boolean mainRod = mainHand.method_31573(FISHING_RODS);
        boolean offRod = offHand.method_31573(FISHING_RODS);

        // The bobber is removed when any one of these holds: method_31481 is true, method_5805 is
        // false, neither hand holds a tagged item, or method_5858 exceeds 1024.0.
        if (player.method_31481()
            || !player.method_5805()
            || (!mainRod && !offRod)
            || player.method_5858((class_1536)(Object)this) > 1024.0D) {
            
            // Remove a entidade
            ((class_1536)(Object)this).method_31472();
            
            // Retorna 'true' indicando que a entidade foi removida
            cir.setReturnValue(true);
        } else {
            // A false result still replaces the original body, because setting a return value on a
            // cancellable callback cancels it.
            cir.setReturnValue(false);
        }
    }
}
