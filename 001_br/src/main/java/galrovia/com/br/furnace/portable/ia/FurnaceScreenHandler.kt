/*
 * Builds the portable furnace's menu: three furnace slots, then the player's 27 inventory and 9
 * hotbar slots, with shift-click routing between them. The constructor given a Pokémon wires in
 * existing inventory, properties and logic, while the other starts with fresh empty ones and no
 * Pokémon. Both register the handler with PortableFurnaceHandlerManager. Closing the menu removes
 * it after saving the slots and the logic's four counters as a FurnaceState on the Pokémon, if one
 * is attached. Ticking only forwards to the logic.
 */
package galrovia.com.br.furnace.portable.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import galrovia.com.br.furnace.portable.PORTABLE_FURNACE_SCREEN_HANDLER
import galrovia.com.br.furnace.portable.PokemonFurnaceInventoryUtils
import galrovia.com.br.furnace.portable.PortableFurnaceHandlerManager
import net.minecraft.class_1661
import net.minecraft.class_1657
import net.minecraft.class_1703
import net.minecraft.class_1735
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_3956
import net.minecraft.class_9696

class FurnaceScreenHandler : class_1703 {
    val playerInventory: class_1661
    val inventory: FurnaceInventory
    val properties: FurnaceProperties
    val logic: FurnaceLogic
    val pokemon: PokemonEntity? // <-- permite null

    constructor(syncId: Int, playerInventory: class_1661, inventory: FurnaceInventory, properties: FurnaceProperties, logic: FurnaceLogic, pokemon: PokemonEntity) : super(PORTABLE_FURNACE_SCREEN_HANDLER, syncId) {
        this.playerInventory = playerInventory
        this.inventory = inventory
        this.properties = properties
        this.logic = logic
        this.pokemon = pokemon
        PortableFurnaceHandlerManager.add(this)
        addAllSlots()
    }

    // Construtor sem entidade Pokémon
    constructor(syncId: Int, playerInventory: class_1661) : super(PORTABLE_FURNACE_SCREEN_HANDLER, syncId) {
        // With no Pokémon, nothing placed in this furnace is saved at close.
        this.playerInventory = playerInventory
        this.inventory = FurnaceInventory()
        this.properties = FurnaceProperties()
        this.logic = FurnaceLogic(inventory, properties)
        this.pokemon = null
        PortableFurnaceHandlerManager.add(this)
        addAllSlots()
    }

    val player: class_1657 get() = playerInventory.field_7546

    private fun addAllSlots() {
        // Slot de input
        this.method_7621(object : class_1735(inventory, 0, 56, 17) {
            // Accepts only stacks that match a smelting recipe in the player's world, the same
            // recipe type the logic cooks with.
            override fun method_7680(stack: class_1799): Boolean = playerInventory.field_7546.method_37908().method_8433()
                .method_8132(class_3956.field_17546, class_9696(stack), playerInventory.field_7546.method_37908()).isPresent
        })
        // Slot de combustível
        this.method_7621(object : class_1735(inventory, 1, 56, 53) {
            // Only items with a time in CustomFuelTime can enter the fuel slot.
            override fun method_7680(stack: class_1799): Boolean = CustomFuelTime.getFuelTime(stack) > 0
        })
        // Slot de output
        this.method_7621(object : class_1735(inventory, 2, 116, 35) {
            override fun method_7680(stack: class_1799): Boolean = false // Jogador não coloca itens aqui
        })
        // Inventário
        for (row in 0..2) for (col in 0..8) this.method_7621(class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18))
        // Hotbar player slots 0-8 become handler slots 30-38.
        for (col in 0..8) this.method_7621(class_1735(playerInventory, col, 8 + col * 18, 142))
        // Registers the four-value properties with this handler.
        this.method_17360(properties)
    }

    override fun method_7601(player: class_1657, slot: Int): class_1799 {
        return handleQuickMove(player, slot)
    }

    private fun handleQuickMove(player: class_1657, slotIndex: Int): class_1799 {
        // Returns a copy of the moved stack, or empty when nothing moved.
        var itemstack = class_1799.field_8037
        val slot = field_7761[slotIndex]
        if (slot.method_7681()) {
            val stackInSlot = slot.method_7677()
            itemstack = stackInSlot.method_7972()
            when (slotIndex) {
                2 -> { // Output
                    // End 39 is exclusive, so the range covers all 36 player slots; true fills
                    // from the last slot backwards, hotbar first.
                    if (!method_7616(stackInSlot, 3, 39, true)) return class_1799.field_8037
                    slot.method_7670(stackInSlot, itemstack)
                }
                1, 0 -> { // Input/Fuel
                    if (!method_7616(stackInSlot, 3, 39, false)) return class_1799.field_8037
                }
                else -> {
                    // Inventário: tente fuel, depois input
                    if (CustomFuelTime.getFuelTime(stackInSlot) > 0) {
                        // Fuel goes only to slot 1; anything else is offered to input slot 0.
                        if (!method_7616(stackInSlot, 1, 2, false)) return class_1799.field_8037
                    } else if (!method_7616(stackInSlot, 0, 1, false)) return class_1799.field_8037
                }
            }
            // An emptied slot is cleared; a partly moved one is only marked changed.
            if (stackInSlot.method_7960()) slot.method_53512(class_1799.field_8037) else slot.method_7668()
            // An unchanged count means no move happened, so empty is returned.
            if (stackInSlot.method_7947() == itemstack.method_7947()) return class_1799.field_8037
            slot.method_7667(player, stackInSlot)
        }
        return itemstack
    }

    override fun method_7595(player: class_1657) {
        super.method_7595(player)
        // Salva o estado no Pokémon
        val items = (0..2).map { inventory.method_5438(it) }
        // Snapshot of the three slots in index order, plus the logic's counters.
        val state = PokemonFurnaceInventoryUtils.FurnaceState(items, logic.cookTime, logic.cookTimeTotal, logic.burnTime, logic.fuelTime)
        // Without a Pokémon, the state is built but discarded.
        pokemon?.let { PokemonFurnaceInventoryUtils.saveFurnaceState(it.pokemon, state) }
        // Matches the add in both constructors.
        PortableFurnaceHandlerManager.remove(this)
    }

    /**
     * The menu is never closed by a usability check.
     */
    override fun method_7597(player: class_1657?): Boolean = true

    // Avança a lógica da fornalha em um tick
    fun tick(world: class_1937) {
        // Each call advances the logic by one tick.
        logic.tick(world)
    }

    val propertyDelegate: FurnaceProperties get() = properties
}
