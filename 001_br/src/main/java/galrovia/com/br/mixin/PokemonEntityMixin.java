/*
 * Adds five extra AI goals (auto-mining, collecting, furnace, smoker and blast furnace work) to
 * every PokemonEntity by hooking the end of its goal setup and registering them on the entity's
 * goal selector.
 */
package galrovia.com.br.mixin;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import galrovia.com.br.blastfurnace.ia.BlastFurnaceGoal;
import galrovia.com.br.collector.ia.PokemonCollectGoal;
import galrovia.com.br.furnace.ia.FurnaceGoal;
import galrovia.com.br.smoker.ia.SmokerGoal;
import galrovia.com.br.tools.ia.PokemonAutoMineGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PokemonEntity.class)
public abstract class PokemonEntityMixin {

    /**
     * Injecting at TAIL runs this after the original initGoals body, so these goals join the
     * built-in ones instead of coming before them.
     */
    @Inject(method = "initGoals", at = @At("TAIL"))
    private void onInitGoals(CallbackInfo ci) {
        // Recupera o GoalSelector via Accessor
        var accessor = (MobEntityAccessor) (Object) this;
        var selector = accessor.getGoalSelector();

        // All five goals are registered with the same first argument, 0.
        selector.method_6277(0, new PokemonAutoMineGoal((PokemonEntity) (Object) this));
        // The other jobs run the same way, each while its own status is on.
        selector.method_6277(0, new PokemonCollectGoal((PokemonEntity) (Object) this));
        selector.method_6277(0, new FurnaceGoal((PokemonEntity) (Object) this));
        selector.method_6277(0, new SmokerGoal((PokemonEntity) (Object) this));
        selector.method_6277(0, new BlastFurnaceGoal((PokemonEntity) (Object) this));
    }
}
