/*
 * Draws a compact party overlay: a vertical stamina bar and up to five campfire icons beside each
 * occupied party slot, then a small panel above the first slot with level, XP and stamina for the
 * selected Pokémon. render reads the slot list and selected index from CobblemonClient.storage and
 * takes per-Pokémon numbers from ClientStatsCache by UUID, so nothing is drawn for a Pokémon until
 * its stats are cached. It returns early when the party is hidden by the keybind or when a
 * blocking screen is open.
 */
package galrovia.com.br.client.gui.party

import com.cobblemon.mod.common.api.gui.blitk
import com.cobblemon.mod.common.client.CobblemonClient
import com.cobblemon.mod.common.client.CobblemonResources
import com.cobblemon.mod.common.client.gui.battle.BattleGUI
import com.cobblemon.mod.common.client.keybind.keybinds.HidePartyBinding
import com.cobblemon.mod.common.client.render.drawScaledText
import com.cobblemon.mod.common.client.storage.ClientParty

import galrovia.com.br.client.gui.party.network.ClientStatsCache
import galrovia.com.br.util.stamina.LevelandXpData

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_408
import net.minecraft.class_9779

@Environment(EnvType.CLIENT)
object StaminaPartyHud {
    fun render(context: class_332, tickDelta: class_9779?) {
        if (HidePartyBinding.shouldHide) return

        val minecraft = class_310.method_1551()
        if (minecraft.field_1690.field_1842) return

        val currentScreen = minecraft.field_1755
        // Together with the BattleGUI check below, drawing only continues when no screen is open
        // or the screen is a class_408.
        if (currentScreen != null && currentScreen !is BattleGUI && currentScreen !is class_408) {
            return
        }
        if (minecraft.field_1755 is BattleGUI) return

        // Params configuráveis
        val party: ClientParty = CobblemonClient.storage.myParty
        val startX = 0
        val slotHeight = 30
        val spacing = 4
        val scale = 0.5f

        // Start Y centralizado para todos os slots
        val totalHeight = party.slots.size * slotHeight
        // Integer centering on the window height from method_4502; totalHeight counts slots only,
        // not spacing. Example: 6 slots and height 480 give 240 - 90 - 10 = 140.
        val startY = (minecraft.method_22683().method_4502() / 2) - (totalHeight / 2) - (spacing * 5 / 2)
        val selectedIndex = CobblemonClient.storage.selectedSlot

        // Empty slots are skipped but keep their index, so they leave a gap in the column.
        party.forEachIndexed { i, pokemon ->
            if (pokemon == null) return@forEachIndexed

            val extraXoffsetForSelected = if (selectedIndex == i) 6 else 0
            val y = startY + i * (slotHeight + spacing)
            // A slot without cached stats draws neither its bar nor its icons.
            val stats = ClientStatsCache.get(pokemon.uuid) ?: return@forEachIndexed

            // Barra de stamina
            val stamina = stats.stamina
            val staminaMax = stats.staminaMax
            // A staminaMax of 0 or less gives an empty bar instead of a division by zero. Example:
            // 30 of 60 gives 0.5, so barHeight is 9.
            val percent = if (staminaMax > 0) stamina / staminaMax.toFloat() else 0f
            val barHeight = 18 * percent
            // The bar fills upward from a fixed bottom. With barHeight 9 it is drawn at y + 14, 9
            // px tall, with vOffset 8. textureHeight is barHeight / percent, which works out to
            // 18. The value 1 is used at 0 percent because 0 / 0 would be NaN.
            blitk(
                matrixStack = context.method_51448(),
                texture = CobblemonResources.WHITE,
                x = startX + extraXoffsetForSelected + 51,
                y = y + (18 - barHeight.toInt()) + 5,
                height = barHeight.toInt(),
                width = 2,
                vOffset = (17 - barHeight).toInt(),
                textureHeight = if (percent == 0f) 1 else (barHeight / percent).toInt(),
                red = 0.83f,
                green = 0.68f,
                blue = 0.16f
            )

            // Fogueiras (ícone até 5)
            val hearts = stats.campfireLevel
            if (hearts > 0) {
                val iconX = startX + extraXoffsetForSelected + 60
                val iconY = y + 10
                // At most five icons are drawn. They sit 5 px apart while each is 8 px wide, so
                // neighbours overlap.
                val heartsToDraw = hearts.coerceAtMost(5)
                for (i in 0 until heartsToDraw) {
                    context.method_25290(
                        CAMPFIRE_ICON,
                        iconX + i * 5, iconY,
                        0f, 0f,
                        8, 8,
                        8, 8
                    )
                }
            }
        }

        // Info do Pokémon selecionado
        val selectedPokemon = party[selectedIndex] ?: return
        // If the selected slot is empty or its stats are not cached, the info panel is skipped
        // entirely.
        val selectedStats = ClientStatsCache.get(selectedPokemon.uuid) ?: return

        val infoX = startX + 26.5f
        // The panel sits 30 px above the first slot's row, centred on infoX.
        val infoY = startY - 30f
        val infoScale = 0.5f
        val bgWidth = 70
        val bgHeight = 31
        // Desenhe o background do info do pokémon
        context.method_25290(
            INFO_BG,
            (infoX - bgWidth / 2).toInt(),
            (infoY - 8).toInt(),
            0f, 0f,
            bgWidth, bgHeight,
            bgWidth, bgHeight
        )

        // Labels and values form three rows at infoY - 4, + 5 and + 16, each centred at its own x
        // offset.
        drawScaledText(
            context = context,
            text = class_2561.method_43470("Lv:"),
            x = infoX - 17,
            y = infoY - 4,
            scale = infoScale,
            centered = true,
            shadow = true
        )
        // Level
        drawScaledText(
            context = context,
            text = class_2561.method_43470(selectedStats.level.toString()),
            x = infoX - 2,
            y = infoY - 4,
            scale = infoScale,
            centered = true,
            shadow = true
        )
        // XP
        drawScaledText(
            context = context,
            text = class_2561.method_43470("xp:"),
            x = infoX - 17,
            y = infoY + 5,
            scale = infoScale,
            centered = true,
            shadow = true
        )
        // Shows the current XP against LevelandXpData.xpRequired for the cached level.
        drawScaledText(
            context = context,
            text = class_2561.method_43470("${selectedStats.xp}/${LevelandXpData.xpRequired(selectedStats.level)}"),
            x = infoX + 4,
            y = infoY + 5,
            scale = infoScale,
            centered = true,
            shadow = true
        )
        // STAMINA/MAX
        drawScaledText(
            context = context,
            text = class_2561.method_43470("str:"),
            x = infoX - 18,
            y = infoY + 16,
            scale = infoScale,
            centered = true,
            shadow = true
        )
        drawScaledText(
            context = context,
            text = class_2561.method_43470("${selectedStats.stamina}/${selectedStats.staminaMax}"),
            x = infoX + 6,
            y = infoY + 16,
            scale = infoScale,
            centered = true,
            shadow = true
        )
    }
    /**
     * Texture identifiers are given by namespace and path. The background is loaded from the
     * "cobblemonjob" namespace.
     */
    private val CAMPFIRE_ICON = class_2960.method_60655("minecraft", "textures/item/campfire.png")
    private val INFO_BG = class_2960.method_60655("cobblemonjob", "textures/gui/party/status_info_bg.png")
}
