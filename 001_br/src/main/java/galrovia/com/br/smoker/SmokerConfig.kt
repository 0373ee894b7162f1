/*
 * Reads a JSON list of Pokémon names into an in-memory set, writing a default file first when none
 * exists. Membership checks against that set ignore case.
 */
package galrovia.com.br.smoker

import com.google.gson.JsonParser

import java.io.File
import java.io.FileReader
import java.io.FileWriter

/**
 * Sistema de configuração leve para defumadores via JSON (por padrão em config/cobblemonjob/smoker.json).
 */
object SmokerConfig {
    private val allowedPokemons = mutableSetOf<String>()

    /**
     * The set starts empty, so isAllowed returns false for every name until this runs
     * successfully.
     */
    fun loadConfig(path: String = "config/cobblemonjob/smoker.json") {
        val configFile = File(path)
        val configDir = configFile.parentFile
        if (configDir != null && !configDir.exists()) configDir.mkdirs()
        if (!configFile.exists()) {
            val defaultJson = """
            {
              "pokemons": ["bulbasaur", "gloom", "koffing"] // exemplo de pokémons "defumadores"
            }
            """.trimIndent()
            FileWriter(configFile).use { it.write(defaultJson) }
        }
        // Clearing first means a reload drops names removed from the file. If reading or parsing
        // throws, the set stays empty and only a message and stack trace are printed.
        allowedPokemons.clear()
        try {
            FileReader(configFile).use { reader ->
                val obj = JsonParser.parseReader(reader).asJsonObject
                val arr = obj["pokemons"].asJsonArray
                // Names are lowercased here and again in isAllowed, so "Koffing" and "koffing"
                // match.
                allowedPokemons.addAll(arr.map { it.asString.lowercase() })
            }
        } catch (e: Exception) {
            println("[SmokerConfig] Erro ao carregar config!")
            e.printStackTrace()
        }
    }

    /**
     * Retorna true se o pokemon é capaz de defumar alimentos.
     */
    fun isAllowed(pokemon: String): Boolean = pokemon.lowercase() in allowedPokemons
}
