/*
 * Uses the same load-and-lookup scheme as the crafting table list, with its own file whose default
 * allows slugma, torkoal and magmar. isAllowed stays false for all names until loadConfig runs.
 * Comparison ignores case because names are lowercased.
 */
package galrovia.com.br.furnace

import com.google.gson.JsonParser
import java.io.File
import java.io.FileReader
import java.io.FileWriter

/**
 * Sistema de configuração para controle dos Pokémon permitidos a usar fornalhas coletoras.
 * Edite o arquivo "furnace.json" para controlar quem pode interagir.
 */
object FurnaceConfig {
    private val allowedPokemons = mutableSetOf<String>()

    fun loadConfig(path: String = "config/cobblemonjob/furnace.json") {
        val configFile = File(path)
        val configDir = configFile.parentFile
        if (configDir != null && !configDir.exists()) configDir.mkdirs()

        if (!configFile.exists()) {
            val defaultJson = """
                {
                  "pokemons": ["slugma", "torkoal", "magmar"]
                }
            """.trimIndent()
            FileWriter(configFile).use { it.write(defaultJson) }
        }

        // Each call rebuilds the set, so calling loadConfig again picks up edits to the file.
        allowedPokemons.clear()
        try {
            FileReader(configFile).use { reader ->
                val json = JsonParser.parseReader(reader).asJsonObject
                allowedPokemons.addAll(
                    json["pokemons"].asJsonArray.map { it.asString.lowercase() }
                )
            }
        } catch (e: Exception) {
            println("[CollectorFurnaceConfig] Erro ao carregar config!")
            e.printStackTrace()
        }
    }

    fun isAllowed(pokemon: String): Boolean {
        // Example: "Torkoal" is lowercased to "torkoal" and is found in the default list.
        return allowedPokemons.contains(pokemon.lowercase())
    }
}
