/*
 * Loads the collector settings from a JSON file, writing a default file first when none exists,
 * then refills the per-pokemon row map and the two global ranges from it. Lookups by name go
 * through lowercase(), so they match the lowercased keys stored at load time. Until loadConfig has
 * run, isCollector is false for every name and getRowsFor returns 1. A row count maps to a fixed
 * triple of handler type, rows and slot count, with nine slots per row.
 */
package galrovia.com.br.collector

import com.google.gson.JsonParser
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import net.minecraft.class_3917

object CollectorConfig {
    // Mapeia pokemon -> rows
    private val rowsPerPokemon = mutableMapOf<String, Int>()
    /**
     * These defaults stay in force until loadConfig reads a "global" object.
     */
    var searchRange: Int = 6
    var pickupRange: Int = 3

    fun loadConfig(path: String = "config/cobblemonjob/collector.json") {
        val configFile = File(path)
        configFile.parentFile?.let { dir ->
            if (!dir.exists()) {
                dir.mkdirs()
                println("[CollectorConfig] Pasta criada: ${dir.absolutePath}")
            }
        }
        if (!configFile.exists()) {
            val defaultJson = """
                               
            {
              "global": {
                "searchRange": 6,
                "pickupRange": 3
              },
              "pokemons": {
                "pidgey": { "rows": 1 },
                "pidgeotto": { "rows": 2 },
                "pidgeot": { "rows": 3 }
              }
            }""".trimIndent()
            FileWriter(configFile).use { it.write(defaultJson) }
            println("[CollectorConfig] Criado arquivo padrão em: ${configFile.absolutePath}")
        }
        // The map is cleared before parsing, so a failed parse leaves it empty or holding only the
        // entries read before the error.
        rowsPerPokemon.clear()
        try {
            FileReader(configFile).use { reader ->
                val obj = JsonParser.parseReader(reader).asJsonObject
                // If "global" is absent, both ranges keep their current values; a missing key
                // inside it falls back to 6 or 3.
                obj["global"]?.asJsonObject?.let { global ->
                    searchRange = global["searchRange"]?.asInt ?: 6
                    pickupRange = global["pickupRange"]?.asInt ?: 3
                }
                // Without a safe call here, a missing "pokemons" object throws, and the catch
                // below reports it.
                val pokeObj = obj["pokemons"].asJsonObject
                for ((pokeName, pokeData) in pokeObj.entrySet()) {
                    val rows = pokeData.asJsonObject["rows"]?.asInt ?: 1
                    // When two keys differ only by case, the later entry overwrites the earlier
                    // one.
                    rowsPerPokemon[pokeName.lowercase()] = rows
                }
            }
            println("[CollectorConfig] Loaded config: $rowsPerPokemon (global: search=$searchRange, pickup=$pickupRange)")
        } catch (e: Exception) {
            println("[CollectorConfig] Erro ao carregar config!")
            e.printStackTrace()
        }
    }

    fun isCollector(pokemon: String): Boolean = rowsPerPokemon.containsKey(pokemon.lowercase())

    fun getRowsFor(pokemon: String): Int = rowsPerPokemon[pokemon.lowercase()] ?: 1

    /**
     * Mapeia o número de linhas (rows) para o ScreenHandlerType nativo e quantidade correta de slots.
     */
    fun getScreenHandlerTypeAndRowsAndSlotCount(lines: Int): Triple<class_3917<*>, Int, Int> =
        when (lines) {
            // Slot count is rows times nine; any value outside 1..6, such as 0 or 7, falls back to
            // the one-row triple.
            1 -> Triple(class_3917.field_18664, 1, 9)
            2 -> Triple(class_3917.field_18665, 2, 18)
            3 -> Triple(class_3917.field_17326, 3, 27)
            4 -> Triple(class_3917.field_18666, 4, 36)
            5 -> Triple(class_3917.field_18667, 5, 45)
            6 -> Triple(class_3917.field_17327, 6, 54)
            else -> Triple(class_3917.field_18664, 1, 9)
        }
}
