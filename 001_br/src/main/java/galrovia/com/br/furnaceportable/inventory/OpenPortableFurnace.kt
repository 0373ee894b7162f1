/*
 * Loads a Pokémon's saved furnace state and copies its items into a new inventory slot by slot. It
 * then builds the properties and the logic from that state and opens a menu for the player. The
 * menu's handler shares those same objects and keeps a reference to the carrying Pokémon.
 */
package galrovia.com.br.furnaceportable.inventory

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.furnace.portable.PokemonFurnaceInventoryUtils
import galrovia.com.br.furnace.portable.ia.FurnaceInventory
import galrovia.com.br.furnace.portable.ia.FurnaceLogic
import galrovia.com.br.furnace.portable.ia.FurnaceProperties
import galrovia.com.br.furnaceportable.ia.FurnaceScreenHandler

import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_2561
import net.minecraft.class_3222
import net.minecraft.class_3908

/**
 * Abre a GUI da fornalha portátil para o jogador.
 * Recebe o Pokémon portador como parâmetro para manter a referência correta no handler.
 */
fun openPortableFurnace(player: class_3222, pokemon: PokemonEntity) {
    // Usa PokemonFurnaceInventoryUtils para carregar estado
    val state = PokemonFurnaceInventoryUtils.loadFurnaceState(pokemon.pokemon, 3)

    val inventory = FurnaceInventory()
    // Each item goes into the slot matching its index in the saved list, so slot order survives
    // the reload.
    state.items.forEachIndexed { idx, stack -> inventory.method_5447(idx, stack) }

    val properties = FurnaceProperties()
    // The logic wraps the same inventory and properties that are later given to the handler, so
    // these must stay the same instances.
    val logic = FurnaceLogic.fromState(inventory, properties, state)

    player.method_17355(object : class_3908 {
        // Each menu creation builds a new handler but reuses the one inventory, properties and
        // logic made above.
        override fun createMenu(syncId: Int, playerInv: class_1661, player: class_1657): class_1703 =
            FurnaceScreenHandler(syncId, playerInv, inventory, properties, logic, pokemon)
        override fun method_5476(): class_2561 =
            class_2561.method_30163("Fornalha Portátil do Pokémon")
    })
}
