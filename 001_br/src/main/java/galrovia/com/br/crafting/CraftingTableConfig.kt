/*
 * Reads a JSON list of Pokémon names into an in-memory set and answers membership queries against
 * it. isAllowed is false for every name until loadConfig runs. Loading writes a default file if
 * none exists, then replaces the set. Names are lowercased on both sides, so matching ignores
 * case.
 */
package galrovia.com.br.crafting

import com.google.gson.JsonParser
import java.io.File
import java.io.FileReader
import java.io.FileWriter

/**
 * Sistema de configuração para controle dos Pokémon permitidos a usar a crafting table.
 * Edite o arquivo "craftingtable.json" para controlar quem pode craftar.
 */
object CraftingTableConfig {
    // Formato do craftingtable.json:
    // {
    //   "pokemons": [
    //     "machamp", "alakazam", ...
    //   ]
    // }

    private val allowedPokemons = mutableSetOf<String>()

    fun loadConfig(path: String = "config/cobblemonjob/craftingtable.json") {
        val configFile = File(path)
        val configDir = configFile.parentFile
        // parentFile is null for a bare name such as "craftingtable.json", so no directory is made
        // in that case.
        if (configDir != null && !configDir.exists()) configDir.mkdirs()

        if (!configFile.exists()) {
            // Cria um arquivo default com alguns Pokémon
            val defaultJson = """
                {
                  "pokemons": [
                    "machamp",
                    "alakazam",
                    "mr.mime",
                    "conkeldurr",
                    "lucario",
                    "hitmonlee",
                    "hitmonchan",
                    "medicham",
                    "gallade"
                  ]
                }
            """.trimIndent()
            FileWriter(configFile).use { it.write(defaultJson) }
        }

        // The set is cleared first, so a file that fails to parse leaves it empty.
        allowedPokemons.clear()
        try {
            FileReader(configFile).use { reader ->
                val json = JsonParser.parseReader(reader).asJsonObject
                allowedPokemons.addAll(
                    json["pokemons"].asJsonArray.map { it.asString.lowercase() }
                )
            }
        } catch (e: Exception) {
            // Any error, such as malformed JSON or a missing "pokemons" key, is logged here and
            // not thrown to the caller.
            println("[CraftingTableConfig] Erro ao carregar config!")
            e.printStackTrace()
        }
    }

    fun isAllowed(pokemon: String): Boolean {
        // Example: "Machamp" becomes "machamp" and matches the default entry.
        return allowedPokemons.contains(pokemon.lowercase())
    }
}
