/*
 * Registers three durable rod items under the pokelord namespace plus a creative tab that lists
 * them. registerAll builds each rod through registerFishingRod, which adds it to the item registry
 * and to FISHING_RODS. The tab reads its icon and entries from that map, so the rods must be
 * registered before the tab is built.
 */
package galrovia.com.br.registry.item

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup
import net.minecraft.class_1787
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_7923

object PokemonFishingRodRegistry {

    private val MOD_ID = "pokelord"
    private val FISHING_RODS: MutableMap<String, class_1792> = mutableMapOf()

    fun registerAll() {
        val fishingRods = listOf(
            Triple("old_rod", "Vara Velha", 64),
            Triple("good_rod", "Vara Boa", 128),
            Triple("super_rod", "Super Vara", 256)
        )

        for ((id, displayName, maxDamage) in fishingRods) {
            registerFishingRod(id, displayName, maxDamage)
        }

        // The icon depends on the loop above having put super_rod into FISHING_RODS. mutableMapOf
        // keeps insertion order, so the tab lists old, good, super.
        val pokemonTab = FabricItemGroup.builder()
            .method_47320 { class_1799(FISHING_RODS["super_rod"]) }
            .method_47321(class_2561.method_43470("Varas de Pesca Pokémon"))
            .method_47317 { _, entries ->
                FISHING_RODS.values.forEach { entries.method_45421(it) }
            }
            .method_47324()

        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(MOD_ID, "pokemon_fishing_rods_tab"), pokemonTab)
    }

    private fun registerFishingRod(id: String, displayName: String, maxDamage: Int) {
        val itemId = class_2960.method_60655(MOD_ID, id)

        // Durability comes from the tuple (for example 256 for super_rod), and the stack size is
        // 1.
        val item = class_1787(
            class_1792.class_1793()
                .method_7895(maxDamage)
                .method_7889(1)
        )

        class_2378.method_10230(class_7923.field_41178, itemId, item)

        // Keyed by the bare id such as "good_rod", not the namespaced one; the tab looks items up
        // by these keys.
        FISHING_RODS[id] = item
    }
}
