/*
 * Implements a rod-like item whose use action toggles a bobber. If the user already has one out,
 * the server side damages the held stack by the amount the bobber returns, and a retrieve sound
 * plays. Otherwise a cast sound plays, and the server spawns a new bobber built from
 * enchantment-derived luck and time-reduction values. A use statistic is then recorded. Each
 * branch emits its own game event, and the returned result carries the same stack plus the side
 * flag.
 */
package galrovia.com.br.registry.util

import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1304
import net.minecraft.class_1536
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1890
import net.minecraft.class_1937
import net.minecraft.class_3218
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3468
import net.minecraft.class_5712

class CustomFishingRodItem(settings: class_1792.class_1793) : class_1792(settings) {
    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> {
        val itemStack = user.method_5998(hand)
        // The main hand maps to one equipment slot and any other hand to the other, so the damage
        // below is charged against the hand that holds the rod.
        val slot = if (hand == class_1268.field_5808) class_1304.field_6173 else class_1304.field_6171
        println("[DEBUG] CustomFishingRodItem: use called (isClient=${world.field_9236})")
        println("[DEBUG] user.fishHook = ${user.field_7513}")
        val activeBobber = user.field_7513
        if (activeBobber != null) {
            println("[DEBUG] Já existe uma boia. Recolhendo...")
            // Damage is applied only when field_9236 (logged as isClient) is false, so durability
            // changes just once, on the server side.
            if (!world.field_9236) {
                val damage = activeBobber.method_6957(itemStack)
                println("[DEBUG] Dano a ser aplicado: $damage")
                itemStack.method_7970(damage, user, slot)
                println("[DEBUG] Dano aplicado ao itemStack")
            }
            // Pitch is 0.4 divided by a random factor of r*0.4+0.8; for example r = 0.5 gives
            // 0.4/1.0 = 0.4.
            world.method_43128(
                null,
                user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_15093, class_3419.field_15254, 1.0f, 0.4f / (world.field_9229.method_43057() * 0.4f + 0.8f)
            )
            println("[DEBUG] Som de recolher boia tocado")
            user.method_32876(class_5712.field_28146)
            println("[DEBUG] Evento ITEM_INTERACT_FINISH emitido")
        } else {
            println("[DEBUG] Nenhuma boia ativa. Lançando...")
            world.method_43128(
                null,
                user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14596, class_3419.field_15254, 0.5f, 0.4f / (world.field_9229.method_43057() * 0.4f + 0.8f)
            )
            println("[DEBUG] Som de lançar boia tocado")
            // Only a world of type class_3218 spawns the bobber; other sides skip straight to the
            // stat and event.
            if (world is class_3218) {
                // The enchantment value is scaled by 20 and truncated, so 1.5 becomes 30.
                val timeReduction = (class_1890.method_60158(world, itemStack, user) * 20.0f).toInt()
                val luckBonus = class_1890.method_8223(world, itemStack, user)
                println("[DEBUG] k (luck bonus) = $luckBonus, j (time reduction) = $timeReduction")
                val bobber = class_1536(user, world, luckBonus, timeReduction)
                println("[DEBUG] FishingBobberEntity instanciado: $bobber")
                val spawn = world.method_8649(bobber)
                println("[DEBUG] FishingBobberEntity spawn: $spawn")
            } else {
                println("[DEBUG] Não é ServerWorld, não spawna boia (side: client)")
            }
            user.method_7259(class_3468.field_15372.method_14956(this))
            println("[DEBUG] Stat incrementado")
            user.method_32876(class_5712.field_28145)
            println("[DEBUG] Evento ITEM_INTERACT_START emitido")
        }
        println("[DEBUG] Fim do use()")
        // The stack is returned unchanged, with the client flag as the second argument.
        return class_1271.method_29237(itemStack, world.field_9236)
    }

    /**
     * These overrides give fixed answers of false, 0 and false, whatever stacks are passed in.
     */
    override fun method_7870(stack: class_1799): Boolean = false
    override fun method_7837(): Int = 0
    override fun method_7878(stack: class_1799, ingredient: class_1799): Boolean = false
}
