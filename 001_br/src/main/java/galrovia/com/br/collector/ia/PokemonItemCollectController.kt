/*
 * Each tick, moves a Pokémon toward dropped items and picks them up into its collector inventory,
 * one target at a time. A tick either waits out the search cooldown, asks itemTargetFinder for a
 * new target, walks toward it through navigator, or, once within pickupRange, stacks the item into
 * the inventory and saves it. Items that cannot be reached or do not fit go into failedItems,
 * which is handed to the finder. tick returns false only while it has no target.
 */
package galrovia.com.br.collector.ia

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import galrovia.com.br.collector.CollectorConfig
import galrovia.com.br.collector.inventory.CollectorStackingUtils
import galrovia.com.br.collector.inventory.PokemonCollectorInventoryUtils
import galrovia.com.br.mixin.collector.ItemEntityAccessor
import net.minecraft.class_1297
import net.minecraft.class_1542

class PokemonItemCollectController(private val pokemon: PokemonEntity, private val itemTargetFinder: ItemTargetFinder, private val navigator: PokemonNavigator, private val maxSlots: Int) {

    private var targetItem: class_1542? = null
    /**
     * Entries are removed only by reset, so a rejected item stays skipped for the life of this
     * controller.
     */
    private val failedItems = mutableSetOf<class_1542>()
    private var searchCooldown = 0

    fun reset() {
        targetItem = null
        failedItems.clear()
        searchCooldown = 0
        navigator.reset()
    }

    fun tick(): Boolean {
        // A new search runs when there is no target or when method_31481 reports true for the
        // current one.
        if (targetItem == null || targetItem!!.method_31481()) {
            if (searchCooldown > 0) {
                searchCooldown--
                return false
            }
            targetItem = itemTargetFinder.findNearestCollectibleItem(pokemon, CollectorConfig.searchRange, failedItems)
            if (targetItem == null) {
                searchCooldown = 40 // 2s entre buscas se não achar nada
                return false
            }
        }
        val pickupRange = CollectorConfig.pickupRange.toDouble()

        // The item's block position is offset by 0.5 on each axis, and the result is compared to
        // the squared range. For example, with pickupRange 3 the Pokémon keeps walking while dist2
        // is above 9.
        val dist2 = pokemon.method_24515().method_40081(
            targetItem!!.method_24515().method_10263() + 0.5,
            targetItem!!.method_24515().method_10264() + 0.5,
            targetItem!!.method_24515().method_10260() + 0.5
        )
        if (dist2 > pickupRange * pickupRange) {
            // Move-se até o item
            val canMove = navigator.moveTo(targetItem!!.method_24515())
            if (!canMove) {
                failedItems.add(targetItem!!)
                targetItem = null
            }
            return true
        }

        // Está perto: tenta pegar
        navigator.reset()
        // The cast goes through the mixin accessor; returning true while pickupDelay is positive
        // keeps the controller busy without dropping the target.
        if ((targetItem as ItemEntityAccessor).pickupDelay > 0) return true // esperando delay

        // Tenta colocar no inventário customizado
        val inv = PokemonCollectorInventoryUtils.getInventoryFor(pokemon, maxSlots)
        val stackToAdd = targetItem!!.method_6983().method_7972()
        val collected = CollectorStackingUtils.stackItemInInventory(inv, stackToAdd)
        // Example: if stackToAdd has a count of 64 and 40 are collected, the ground stack is set
        // to 24 and the target is cleared.
        if (collected > 0) {
            // Atualiza o item (diminui ou remove a entity)
            if (collected == stackToAdd.method_7947() && !targetItem!!.method_31481()) {
                targetItem!!.method_5650(class_1297.class_5529.field_26999)
            } else if (collected < stackToAdd.method_7947()) {
                // Deixa no chão só o que não coube
                targetItem!!.method_6983().method_7939(stackToAdd.method_7947() - collected)
            }
            // Salva inventário
            PokemonCollectorInventoryUtils.savePokemonCollectorInventory(pokemon.pokemon, inv)
            // Limpa alvo após coletar
            targetItem = null
        } else {
            // Nothing fitted, so with a full inventory each item is tried once and then skipped
            // until reset.
            failedItems.add(targetItem!!)
            targetItem = null
        }
        return true
    }
}
