/*
 * Exposes the game renderer's crosshair pick so client code can run it with block and entity
 * ranges of its own choosing and get the hit result back.
 */
package galrovia.com.br.cobblemonoutline.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public interface GameRendererInvoker {
    // The renderer's crosshair pick: camera, block range, entity range, tick delta.
    @Invoker("findCrosshairTarget")
    class_239 callPick(class_1297 camera, double blockRange, double entityRange, float tickDelta);
}
