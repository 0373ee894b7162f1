package galrovia.com.br.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface MobEntityAccessor {

    /**
     * The goal selector is private in MobEntity, so PokemonEntityMixin reads it through here.
     */
    @Accessor("field_6201")
    class_1355 getGoalSelector();
}
