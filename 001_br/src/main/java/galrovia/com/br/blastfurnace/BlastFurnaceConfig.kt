/*
 * Holds the set of Pokémon names allowed to use the blast furnace. loadConfig fills it from a JSON
 * file and isAllowed queries it, with names stored lowercased so lookups ignore case.
 */
package galrovia.com.br.blastfurnace

import com.google.gson.JsonParser

import java.io.File
import java.io.FileReader
import java.io.FileWriter

object BlastFurnaceConfig {
    private val allowedPokemons = mutableSetOf<String>()

    /**
     * Carrega a lista de pokémons que podem usar o blast furnace, a partir de um JSON de configuração.
     */
    fun loadConfig(path: String = "config/cobblemonjob/blastfurnace.json") {
        val configFile = File(path)
        configFile.parentFile?.let { if (!it.exists()) it.mkdirs() }
        if (!configFile.exists()) {
            val defaultJson = """
                {
                  "pokemons": ["charizard", "onix", "steelix"] // exemplo
                }
            """.trimIndent()
            FileWriter(configFile).use { it.write(defaultJson) }
        }
        // Clearing before parsing makes a reload replace the old list. Any parse error leaves the
        // set empty, so isAllowed then returns false for every name.
        allowedPokemons.clear()
        try {
            FileReader(configFile).use { reader ->
                val jsonObject = JsonParser.parseReader(reader).asJsonObject
                // map builds the whole lowercased list before anything is added, so a single
                // non-string entry throws and no name from the array is kept.
                jsonObject.get("pokemons").asJsonArray.map { it.asString.lowercase() }
                    .forEach { allowedPokemons.add(it) }
            }
        } catch (e: Exception) {
            println("[BlastFurnaceConfig] Erro ao carregar config!")
            e.printStackTrace()
        }
    }

    /**
     * For example, "Onix" is lowercased to "onix" and matches the default entry.
     */
    fun isAllowed(pokemon: String): Boolean = allowedPokemons.contains(pokemon.lowercase())
}
