/*
 * Rod tiers, each tying a short id to the custom-model-data value, name and durability applied to
 * rod stacks.
 */
package galrovia.com.br.registry.item.rod

enum class FishingRodType(
    val id: String,
    val customModelData: Int,
    val displayName: String,
    val maxDamage: Int
) {
    OLD("old", 1001, "Vara Velha", 30),
    GOOD("good", 1002, "Vara Boa", 64),
    SUPER("super", 1003, "Super Vara", 128);

    companion object {
        /**
         * A null or unmatched id gives null.
         */
        fun fromId(id: String?): FishingRodType? =
            values().find { it.id == id }
    }
}
