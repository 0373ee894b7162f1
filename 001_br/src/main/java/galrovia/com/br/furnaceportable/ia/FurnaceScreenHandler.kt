/*
 * Builds the menu of a Pokemon-carried furnace: three furnace slots, then 36 player slots,
 * shift-click routing and ticking through FurnaceLogic. Each handler registers with
 * PortableFurnaceHandlerManager when built and unregisters on close, after writing the furnace
 * items and timers back to the Pokemon; the fallback constructor starts empty and saves nothing.
 */
package galrovia.com.br.furnaceportable.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.furnace.portable.PokemonFurnaceInventoryUtils
import galrovia.com.br.furnace.portable.ia.*
import galrovia.com.br.furnaceportable.inventory.PortableFurnaceHandlerManager
import galrovia.com.br.furnace.portable.PORTABLE_FURNACE_SCREEN_HANDLER

import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1735
import net.minecraft.class_1799
import net.minecraft.class_1937

open class FurnaceScreenHandler : class_1703 {
    val playerInventory: class_1661
    val inventory: FurnaceInventory
    val properties: FurnaceProperties
    val logic: FurnaceLogic
    val pokemon: PokemonEntity?

    // Construtor principal (abrir forja)
    constructor(
        syncId: Int,
        playerInventory: class_1661,
        inventory: FurnaceInventory,
        properties: FurnaceProperties,
        logic: FurnaceLogic,
        pokemon: PokemonEntity
    ) : super(PORTABLE_FURNACE_SCREEN_HANDLER, syncId) {
        this.playerInventory = playerInventory
        this.inventory = inventory
        this.properties = properties
        this.logic = logic
        this.pokemon = pokemon
        PortableFurnaceHandlerManager.add(this)
        addAllSlots()
    }

    // Construtor adicional (para fallback/sem Pokemon)
    constructor(syncId: Int, playerInventory: class_1661) : super(PORTABLE_FURNACE_SCREEN_HANDLER, syncId) {
        this.playerInventory = playerInventory
        this.inventory = FurnaceInventory()
        this.properties = FurnaceProperties()
        this.logic = FurnaceLogic(inventory, properties)
        this.pokemon = null
        PortableFurnaceHandlerManager.add(this)
        addAllSlots()
    }

    // Player associado ao handler
    val player: class_1657 get() = playerInventory.field_7546

    private fun addAllSlots() {
        // Menu slots are 0 input, 1 fuel and 2 output; method_7601 relies on these indices.
        this.method_7621(object : class_1735(inventory, 0, 56, 17) {
            override fun method_7680(stack: class_1799): Boolean = true
        })
        this.method_7621(object : class_1735(inventory, 1, 56, 53) {
            // Accepts only stacks whose custom fuel time is positive.
            override fun method_7680(stack: class_1799): Boolean =
                CustomFuelTime.getFuelTime(stack) > 0
        })
        this.method_7621(object : class_1735(inventory, 2, 116, 35) {
            override fun method_7680(stack: class_1799): Boolean = false
        })

        // Slots da mochila
        for (i in 0..2) {
            for (j in 0..8) {
                // Menu slots 3 to 29 map to player indices 9 to 35; row i=1, column j=2 gives
                // index 20 at x=44, y=102.
                this.method_7621(class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18))
            }
        }
        // Slots da hotbar
        for (i in 0..8) {
            // Hotbar indices 0 to 8 become menu slots 30 to 38.
            this.method_7621(class_1735(playerInventory, i, 8 + i * 18, 142))
        }
    }

    /**
     * Shift-click returns a copy of the original stack when something moved, or the empty stack
     * when nothing can move.
     */
    override fun method_7601(player: class_1657, index: Int): class_1799 {
        var itemstack = class_1799.field_8037
        val slot: class_1735 = this.field_7761.get(index)
        if (slot.method_7681()) {
            val stackInSlot = slot.method_7677()
            itemstack = stackInSlot.method_7972()
            if (index == 2) {
                // Output goes into player slots 3 to 38, trying the end of the range first.
                if (!this.method_7616(stackInSlot, 3, 39, true)) return class_1799.field_8037
                slot.method_7670(stackInSlot, itemstack)
            } else if (index == 1 || index == 0) {
                if (!this.method_7616(stackInSlot, 3, 39, false)) return class_1799.field_8037
            } else if (CustomFuelTime.getFuelTime(stackInSlot) > 0) {
                // From the player side, fuel goes only to slot 1 and other items only to slot 0; a
                // full target aborts the move.
                if (!this.method_7616(stackInSlot, 1, 2, false)) return class_1799.field_8037
            } else if (!this.method_7616(stackInSlot, 0, 1, false)) return class_1799.field_8037
            // An emptied source slot is set to the empty stack; otherwise the slot is only marked
            // changed.
            if (stackInSlot.method_7960()) slot.method_53512(class_1799.field_8037) else slot.method_7668()
            // An unchanged count means nothing was transferred, so the empty stack is returned.
            if (stackInSlot.method_7947() == itemstack.method_7947()) return class_1799.field_8037
            slot.method_7667(player, stackInSlot)
        }
        return itemstack
    }

    /**
     * Saves the three furnace stacks and the four timers into the Pokemon through
     * PokemonFurnaceInventoryUtils, then drops this handler from the manager.
     */
    override fun method_7595(player: class_1657) {
        super.method_7595(player)
        // Salva o estado da forja no pokemon, se houver
        if (pokemon != null) {
            val state = PokemonFurnaceInventoryUtils.FurnaceState(
                items = (0 until 3).map { inventory.method_5438(it) },
                cookTime = logic.cookTime,
                cookTimeTotal = logic.cookTimeTotal,
                burnTime = logic.burnTime,
                fuelTime = logic.fuelTime
            )
            PokemonFurnaceInventoryUtils.saveFurnaceState(pokemon.pokemon, state)
        }
        PortableFurnaceHandlerManager.remove(this)
    }

    /**
     * Returns true for any player, including null.
     */
    override fun method_7597(player: class_1657?): Boolean = true

    /**
     * Avanca a logica da forja
     */
    fun tick(world: class_1937) {
        logic.tick(world)
    }

    /**
     * Expoe as properties da forja
     */
    fun getPropertyDelegate(): FurnaceProperties = properties
}
