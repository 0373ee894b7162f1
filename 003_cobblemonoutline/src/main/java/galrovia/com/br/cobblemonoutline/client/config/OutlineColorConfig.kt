/*
 * Holds the outline colours used by CobblemonOutlineClientHandler and loads them from a JSON file.
 * loadFromFile parses the file with Gson into OutlineColorsConfig and converts its Int lists to
 * IntArrays. It then replaces colorData in one assignment; on a parse error colorData stays as it
 * was. reloadConfig wraps that load, clears the focused Pokémon, re-runs the renderer's pick
 * through the GameRendererInvoker mixin and reports the outcome in the player's chat.
 */
package galrovia.com.br.cobblemonoutline.client.config

import com.google.gson.Gson

import java.io.File

import galrovia.com.br.cobblemonoutline.client.CobblemonOutlineClientHandler
import galrovia.com.br.cobblemonoutline.mixin.GameRendererInvoker

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2561
import net.minecraft.class_310

@Environment(EnvType.CLIENT)
const val OUTLINE_CONFIG_PATH = "config/CobblemonOutline.json"

@Environment(EnvType.CLIENT)
object OutlineColorConfig {
    /**
     * Gson target. Every parameter has a default, so Kotlin emits a no-argument constructor, which
     * is how absent keys end up with these values.
     */
    @Environment(EnvType.CLIENT)
    data class OutlineColorsConfig(
        val colorOwner: List<Int> = listOf(0, 255, 80, 255),
        val colorShiny: List<Int> = listOf(255, 255, 0, 255),
        val colorLegendary: List<Int> = listOf(191, 64, 255, 255),
        val colorMythical: List<Int> = listOf(255, 110, 180, 255),
        val colorUltraBeast: List<Int> = listOf(0, 180, 255, 255),
        val colorOwnedByOther: List<Int> = listOf(255, 0, 0, 255),
        val colorDefault: List<Int> = listOf(255, 255, 255, 255)
    )

    /**
     * Written as-is when the file is missing. Its values repeat the data class defaults and the
     * initial colorData, so changing a default colour means editing all three.
     */
    private val defaultJson = """
        {
          "colorOwner": [0, 255, 80, 255],
          "colorShiny": [255, 255, 0, 255],
          "colorLegendary": [191, 64, 255, 255],
          "colorMythical": [255, 110, 180, 255],
          "colorUltraBeast": [0, 180, 255, 255],
          "colorOwnedByOther": [255, 0, 0, 255],
          "colorDefault": [255, 255, 255, 255]
        }
    """.trimIndent()

    /**
     * In use until the first successful load. It is replaced as a whole and never changed field by
     * field.
     */
    var colorData: OutlineColorData = OutlineColorData(
        colorOwner = intArrayOf(0, 255, 80, 255),
        colorShiny = intArrayOf(255, 255, 0, 255),
        colorLegendary = intArrayOf(191, 64, 255, 255),
        colorMythical = intArrayOf(255, 110, 180, 255),
        colorUltraBeast = intArrayOf(0, 180, 255, 255),
        colorOwnedByOther = intArrayOf(255, 0, 0, 255),
        colorDefault = intArrayOf(255, 255, 255, 255)
    )

    /**
     * On first run this creates the directory and default file. Keys missing from the JSON keep
     * the data class defaults. An empty file or an explicit null value throws inside the try, and
     * the previous colorData is kept and false is returned. List lengths are not checked.
     */
    fun loadFromFile(path: String = OUTLINE_CONFIG_PATH): Boolean {
        val file = File(path)
        val dir = file.parentFile
        // Creates the parent directory first, because writeText does not create missing
        // directories.
        if (!dir.exists()) dir.mkdirs()
        if (!file.exists()) {
            file.writeText(defaultJson)
        }
        println("[DEBUG] Caminho do arquivo lido: " + file.absolutePath)
        val json = file.readText()
        println("[DEBUG] Conteúdo lido do arquivo: " + json)
        try {
            // Gson reads each JSON array into a List<Int>. Malformed JSON or a non-numeric entry
            // throws here and is caught below.
            val config = Gson().fromJson(json, OutlineColorsConfig::class.java)
            println("[DEBUG] config.colorOwner após parse: " + config.colorOwner)
            colorData = OutlineColorData(
                config.colorOwner.toIntArray(),
                config.colorShiny.toIntArray(),
                config.colorLegendary.toIntArray(),
                config.colorMythical.toIntArray(),
                config.colorUltraBeast.toIntArray(),
                config.colorOwnedByOther.toIntArray(),
                config.colorDefault.toIntArray()
            )
            println("[DEBUG] colorData atualizado: " + colorData.colorOwner.contentToString())
            return true
        } catch (e: Exception) {
            println("[DEBUG] ERRO ao ler o JSON: " + e.message)
            return false
        }
    }

    fun reloadConfig() {
        try {
            // check throws IllegalStateException when the load returns false. The catch turns that
            // into the error chat message, and the steps after it are skipped.
            check(loadFromFile(OUTLINE_CONFIG_PATH)) { "JSON inválido em $OUTLINE_CONFIG_PATH" }
            // Until the next tick's raycast sets it again, getOutlineColorForCurrent returns plain
            // white.
            CobblemonOutlineClientHandler.lastOutlinedPokemon = null
            val minecraft = class_310.method_1551()
            val camera = minecraft.field_1719
            // The pick runs only when a camera entity exists and the renderer implements the mixin
            // interface; otherwise it is skipped without error.
            if (camera != null && minecraft.field_1773 is GameRendererInvoker) {
                val gameRenderer = minecraft.field_1773 as GameRendererInvoker
                gameRenderer.callPick(camera, 10.0, 0.0, 1.0f)
            }
            class_310.method_1551().field_1724?.method_7353(class_2561.method_43470("Cores de outline recarregadas!"), false)
        } catch (ex: Exception) {
            class_310.method_1551().field_1724?.method_7353(class_2561.method_43470("Erro ao recarregar as cores de outline: ${ex.message}"), false)
        }
    }
}
