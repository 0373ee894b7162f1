package galrovia.com.br.registry.item.rod

import net.minecraft.class_124
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2561
import net.minecraft.class_9280
import net.minecraft.class_9334

object FishingRodComponentUtil {

    /**
     * Configura uma vara de pescaria com tipo, nome, CustomModelData e durabilidade.
     */
    fun setRodType(stack: class_1799, type: FishingRodType) {
        // getRodType reads this number back, so it must equal the type's customModelData.
        stack.method_57379(class_9334.field_49637, class_9280(type.customModelData))
        stack.method_57379(class_9334.field_50072, type.maxDamage)
        // A stack passed in again gets this value set back to 0.
        stack.method_57379(class_9334.field_49629, 0)

        val name = when (type) {
            FishingRodType.OLD -> class_2561.method_43470("Vara Velha").method_27695(class_124.field_1080, class_124.field_1067)
            FishingRodType.GOOD -> class_2561.method_43470("Vara Boa").method_27695(class_124.field_1060, class_124.field_1067)
            FishingRodType.SUPER -> class_2561.method_43470("Super Vara").method_27695(class_124.field_1075, class_124.field_1067)
        }

        stack.method_57379(class_9334.field_49631, name)
    }

    /**
     * Retorna o tipo da vara baseado no CUSTOM_MODEL_DATA.
     * Só faz a verificação se o item for uma Vara de Pescaria.
     */
    fun getRodType(stack: class_1799): FishingRodType? {
        // Só continua se o item for uma Vara de Pescaria
        if (stack.method_7909() != class_1802.field_8378) return null

        // A missing component gives null, which matches no type, and any number other than 1001,
        // 1002 or 1003 also gives null.
        val id = stack.method_57824(class_9334.field_49637)?.comp_2382()
        return FishingRodType.entries.find { it.customModelData == id }
    }

    /**
     * Retorna true se a vara for personalizada.
     */
    fun isCustomRod(stack: class_1799): Boolean {
        // Only stacks of the one rod item with a known model-data number count.
        return getRodType(stack) != null
    }

    /**
     * Cria rapidamente uma vara personalizada.
     */
    fun createRod(type: FishingRodType): class_1799 {
        val stack = class_1799(class_1802.field_8378)
        setRodType(stack, type)
        return stack
    }
}
