/*
 * Opens a portable furnace for a player, backed by the furnace state saved on a Pokémon. It loads
 * three saved slots and copies them into a new FurnaceInventory. FurnaceLogic then takes up the
 * saved timers. The player is given an object whose createMenu builds a FurnaceScreenHandler that
 * shares this inventory, properties and logic.
 */
package galrovia.com.br.furnace.portable

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import galrovia.com.br.furnace.portable.ia.FurnaceInventory
import galrovia.com.br.furnace.portable.ia.FurnaceLogic
import galrovia.com.br.furnace.portable.ia.FurnaceProperties
import galrovia.com.br.furnace.portable.ia.FurnaceScreenHandler
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_2561
import net.minecraft.class_3222
import net.minecraft.class_3908

fun openPortableFurnace(player: class_3222, pokemon: PokemonEntity) {
    val state = PokemonFurnaceInventoryUtils.loadFurnaceState(pokemon.pokemon, 3)

    val inventory = FurnaceInventory().apply {
        // Stack i of state.items goes into slot i, and loadFurnaceState returns exactly 3 entries
        // here.
        state.items.forEachIndexed { index, stack -> method_5447(index, stack) }
    }
    val properties = FurnaceProperties()

    // Built after the inventory is filled, so the logic starts from the loaded items and the saved
    // timers.
    val logic = FurnaceLogic.fromState(inventory, properties, state)

    player.method_17355(object : class_3908 {
        override fun method_5476(): class_2561 = class_2561.method_30163("Fornalha Portátil do Pokémon")
        override fun createMenu(syncId: Int, playerInv: class_1661, player: class_1657): class_1703 {
            return FurnaceScreenHandler(syncId, playerInv, inventory, properties, logic, pokemon)
        }
    })
}
