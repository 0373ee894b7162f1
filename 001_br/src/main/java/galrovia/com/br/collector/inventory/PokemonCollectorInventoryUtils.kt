package galrovia.com.br.collector.inventory

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.cobblemon.mod.common.pokemon.Pokemon
import kotlin.jvm.optionals.getOrNull
import net.minecraft.class_1277
import net.minecraft.class_1799
import net.minecraft.class_2487
import net.minecraft.class_2499
import net.minecraft.class_2509

/**
 * The collected items live in the Pokémon's persistent data under "collector_inventory", as
 * PokemonFurnaceInventoryUtils keeps the furnace items: non-empty stacks only, each with its "Slot".
 */
object PokemonCollectorInventoryUtils {
    private const val KEY = "collector_inventory"

    fun getInventoryFor(entity: PokemonEntity, maxSlots: Int): class_1277 {
        val inv = class_1277(maxSlots)
        val itemsTag = entity.pokemon.persistentData.method_10554(KEY, 10) // tipo 10 = NbtCompound
        for (i in 0 until itemsTag.size) {
            val stackTag = itemsTag.method_10602(i)
            val slot = stackTag.method_10550("Slot")
            // Entries beyond maxSlots are left out of this inventory.
            if (slot in 0 until maxSlots) {
                inv.method_5447(slot, class_1799.field_24671.parse(class_2509.field_11560, stackTag).result().getOrNull() ?: class_1799.field_8037)
            }
        }
        return inv
    }

    fun savePokemonCollectorInventory(pokemon: Pokemon, inv: class_1277) {
        val itemsTag = class_2499()
        for (i in 0 until inv.method_5439()) {
            val stack = inv.method_5438(i)
            if (!stack.method_7960()) {
                class_1799.field_24671.encodeStart(class_2509.field_11560, stack).result().ifPresent { nbt ->
                    (nbt as? class_2487)?.let { it.method_10569("Slot", i); itemsTag.add(it) }
                }
            }
        }
        pokemon.persistentData.method_10566(KEY, itemsTag)
    }
}
