/*
 * Registers ten plain ticket items under the pokelord namespace, one for each house and apartment
 * tier from copper to emerald, plus a creative tab that shows them. registerAll passes each id to
 * registerPropertyItem, which adds the item to the item registry and to PROPERTY_ITEMS. The tab
 * takes its icon and entries from that map, so it is built only after the loop has filled it.
 */
package galrovia.com.br.registry.item

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_7923

object RealEstateItemRegistry {

    private val MOD_ID = "pokelord"
    private val PROPERTY_ITEMS: MutableMap<String, class_1792> = mutableMapOf()

    fun registerAll() {
        val propertyTypes = listOf(
            "copper_house_ticket" to "Ticket de Casa",
            "iron_house_ticket" to "Ticket de Casa",
            "gold_house_ticket" to "Ticket de Casa",
            "diamond_house_ticket" to "Ticket de Casa",
            "emerald_house_ticket" to "Ticket de Casa",
            "copper_apartment_ticket" to "Ticket de Apartamento",
            "iron_apartment_ticket" to "Ticket de Apartamento",
            "gold_apartment_ticket" to "Ticket de Apartamento",
            "diamond_apartment_ticket" to "Ticket de Apartamento",
            "emerald_apartment_ticket" to "Ticket de Apartamento"
        )

        for ((id, displayName) in propertyTypes) {
            registerPropertyItem(id, displayName)
        }

        // The icon is the diamond_house_ticket stack. Entries follow PROPERTY_ITEMS insertion
        // order, so the five house tickets, copper through emerald, come before the five apartment
        // tickets.
        val realEstateTab = FabricItemGroup.builder()
            .method_47320 { class_1799(PROPERTY_ITEMS["diamond_house_ticket"]) }
            .method_47321(class_2561.method_43470("Imóveis"))
            .method_47317 { _, entries ->
                PROPERTY_ITEMS.values.forEach { entries.method_45421(it) }
            }
            .method_47324()

        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(MOD_ID, "real_estate_tab"), realEstateTab)
    }

    private fun registerPropertyItem(id: String, displayName: String) {
        val itemId = class_2960.method_60655(MOD_ID, id)

        // A plain item stacking to 64; its tier and kind exist only in the registry id.
        val item = class_1792(
            class_1792.class_1793()
                .method_7889(64)
        )

        class_2378.method_10230(class_7923.field_41178, itemId, item)

        // Keyed by the bare id, which is the key the tab icon lookup relies on.
        PROPERTY_ITEMS[id] = item
    }
}
