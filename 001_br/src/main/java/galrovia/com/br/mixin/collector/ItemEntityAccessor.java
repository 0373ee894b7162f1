package galrovia.com.br.mixin.collector;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1542.class)
public interface ItemEntityAccessor {

    /**
     * Ticks before the item may be picked up; the collector waits while this is above zero.
     */
    @Accessor("field_7202")
    int getPickupDelay();
}
