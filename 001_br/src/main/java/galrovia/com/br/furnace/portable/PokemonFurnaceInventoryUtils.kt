/*
 * Stores and restores a Pokémon's furnace contents as a compound tag under "furnace_state" in its
 * persistentData. Saving writes each non-empty stack with its "Slot" index, plus four timer ints.
 * Loading rebuilds a list of a fixed size, puts each parsed stack back in its slot and reads the
 * timers. FurnaceState carries the data between the two calls.
 */
package galrovia.com.br.furnace.portable

import com.cobblemon.mod.common.pokemon.Pokemon
import kotlin.jvm.optionals.getOrNull
import net.minecraft.class_1799
import net.minecraft.class_2487
import net.minecraft.class_2499
import net.minecraft.class_2509

object PokemonFurnaceInventoryUtils {

        fun saveFurnaceState(pokemon: Pokemon, state: FurnaceState) {
                val tag = class_2487()
                val itemsTag = class_2499()
                state.items.forEachIndexed { index, stack ->
                        if (!stack.method_7960()) {
                                // A stack is kept only if encoding succeeds and gives a compound,
                                // since the Slot key can only be added to a compound.
                                class_1799.field_24671.encodeStart(class_2509.field_11560, stack).result().ifPresent { nbt ->
                                        (nbt as? class_2487)?.let { it.method_10569("Slot", index); itemsTag.add(it) }
                                }
                        }
                }
                tag.method_10566("items", itemsTag)
                tag.method_10569("cookTime", state.cookTime)
                tag.method_10569("cookTimeTotal", state.cookTimeTotal)
                tag.method_10569("burnTime", state.burnTime)
                tag.method_10569("fuelTime", state.fuelTime)

                pokemon.persistentData.method_10566("furnace_state", tag)
        }

        fun loadFurnaceState(pokemon: Pokemon, slotCount: Int): FurnaceState {
                val tag = pokemon.persistentData.method_10562("furnace_state")
                // Each slot starts as class_1799.field_8037, so any slot with no saved entry keeps
                // that value.
                val items = MutableList(slotCount) { class_1799.field_8037 }
                val itemsTag = tag.method_10554("items", 10) // tipo 10 = NbtCompound

                for (i in 0 until itemsTag.size) {
                        val stackTag = itemsTag.method_10602(i)
                        val slot = stackTag.method_10550("Slot")
                        // Slots outside the range are skipped; with slotCount 3, an entry with
                        // Slot 5 is ignored and cannot index past the list.
                        if (slot in 0 until slotCount) {
                                // If parsing fails, the slot gets class_1799.field_8037 and the
                                // load goes on.
                                val stack = class_1799.field_24671.parse(class_2509.field_11560, stackTag)
                                        .result().getOrNull() ?: class_1799.field_8037
                                items[slot] = stack
                        }
                }

                return FurnaceState(
                        items = items,
                        cookTime = tag.method_10550("cookTime"),
                        cookTimeTotal = tag.method_10550("cookTimeTotal").takeIf { it > 0 } ?: 200,
                        burnTime = tag.method_10550("burnTime"),
                        fuelTime = tag.method_10550("fuelTime")
                )
        }


        /**
         * The items list is read-only, but the four timers are var and can be changed in place.
         */
        data class FurnaceState(
                val items: List<class_1799>,
                var cookTime: Int,
                var cookTimeTotal: Int,
                var burnTime: Int,
                var fuelTime: Int
        )
}
