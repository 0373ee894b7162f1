package galrovia.com.br.furnace.portable.ia

import galrovia.com.br.furnace.portable.PokemonFurnaceInventoryUtils
import net.minecraft.class_1937
import net.minecraft.class_3956
import net.minecraft.class_9696

class FurnaceLogic(
    val inventory: FurnaceInventory,
    val properties: FurnaceProperties
) {
    var cookTime = 0
    /**
     * tick adds one to cookTime per call, so one item takes 200 calls unless a saved state sets
     * another total.
     */
    var cookTimeTotal = 200
    var burnTime = 0
    var fuelTime = 0

    companion object {
        fun fromState(
            inventory: FurnaceInventory,
            properties: FurnaceProperties,
            state: PokemonFurnaceInventoryUtils.FurnaceState
        ): FurnaceLogic {
            // Copies all four counters, so a reopened furnace carries on mid-burn and mid-cook.
            return FurnaceLogic(inventory, properties).apply {
                cookTime = state.cookTime
                cookTimeTotal = state.cookTimeTotal
                burnTime = state.burnTime
                fuelTime = state.fuelTime
            }
        }
    }

    fun tick(world: class_1937) {
        var markDirty = false
        val input = inventory.input
        val fuel = inventory.fuel
        val output = inventory.output
        val inventoryWrapper = class_9696(input)
        val recipe = world.method_8433().method_8132(
            class_3956.field_17546,
            inventoryWrapper, world
        )

        // 0. Nada a fazer sem input, com a saída cheia ou sem fogo nem combustível
        if (input.method_7960()) return
        if (!output.method_7960() && output.method_7947() >= output.method_7914()) return
        if (fuel.method_7960() && burnTime <= 0) return
        // The result has room only in an empty output or on the same item with equal components.
        val fits = recipe.isPresent && recipe.get().comp_1933().method_59982(inventoryWrapper, world.method_30349()).let {
            output.method_7960() || output.method_7909() == it.method_7909() && output.method_57353() == it.method_57353()
        }

        // The count drops before refuelling. A fuel worth 100 is set to 100 and counted down to 0,
        // which gives exactly 100 burning ticks.
        if (burnTime > 0) burnTime--

        // 1. Consome combustível se preciso
        if (burnTime == 0 && fits && !fuel.method_7960()) {
            val fuelTime = CustomFuelTime.getFuelTime(fuel)
            if (fuelTime > 0) {
                burnTime = fuelTime
                // fuelTime keeps the full length of the last fuel and is never counted down. Only
                // burnTime counts down.
                this.fuelTime = fuelTime
                fuel.method_7934(1)
                markDirty = true
            }
        }

        // 2. Fornalha queima fogo: cozinha o item se possível
        if (burnTime > 0 && fits && !input.method_7960()) {
            cookTime++
            if (cookTime >= cookTimeTotal) {
                // Produz o resultado
                val result = recipe.get().comp_1933().method_59982(
                    inventoryWrapper, world.method_30349()
                )
                // O input só é consumido se o resultado couber na saída
                val produced = when {
                    output.method_7960() -> {
                        inventory.output = result.method_7972()
                        true
                    }
                    // Results stack only onto the same item with equal components. Any other
                    // output blocks the result.
                    output.method_7909() == result.method_7909() && output.method_57353() == result.method_57353() -> {
                        output.method_7933(result.method_7947())
                        true
                    }
                    else -> false
                }
                // If the result did not fit, the input stays and cookTime still resets, so that
                // item cooks again from zero.
                if (produced) input.method_7934(1)
                cookTime = 0
                markDirty = true
            }
        } else {
            // Losing fire, a recipe or room for the result resets progress to zero instead of pausing it.
            cookTime = 0
        }

        // 3. Atualiza property delegate
        properties.method_17391(0, cookTime)
        // The index order is 0 cookTime, 1 cookTimeTotal, 2 burnTime, 3 fuelTime.
        // FurnaceProperties holds exactly these four.
        properties.method_17391(1, cookTimeTotal)
        properties.method_17391(2, burnTime)
        properties.method_17391(3, fuelTime)

        // 4. Persistência
        if (markDirty) inventory.method_5431()
    }
}
