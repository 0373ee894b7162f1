/*
 * Reads a JSON list of Pokemon names into a shared set, writing a default file when none exists,
 * and answers case-insensitive lookups; isAllowed stays false until loadConfig has run.
 */
package galrovia.com.br.furnaceportable

import com.google.gson.JsonParser
import java.io.File
import java.io.FileReader
import java.io.FileWriter

object FurnacePortable {
	private val allowedPokemons = mutableSetOf<String>()

	fun loadConfig(path: String = "config/cobblemonjob/furnacePortable.json") {
		val configFile = File(path)
		configFile.parentFile?.let { if (!it.exists()) it.mkdirs() }
		if (!configFile.exists()) {
			val defaultJson = """
				{
				  "pokemons": ["moltres", "hooh"]
				}
			""".trimIndent()
			FileWriter(configFile).use { it.write(defaultJson) }
		}
		// Clearing first makes a reload replace old names; on a parse error the set keeps only the
		// names added before it failed.
		allowedPokemons.clear()
		try {
			FileReader(configFile).use { reader ->
				val obj = JsonParser.parseReader(reader).asJsonObject
				obj["pokemons"].asJsonArray.mapTo(allowedPokemons) { it.asString.lowercase() }
			}
		} catch (e: Exception) {
			println("[CollectorFurnaceConfig] Erro ao carregar config!")
			e.printStackTrace()
		}
	}

	fun isAllowed(pokemon: String): Boolean = allowedPokemons.contains(pokemon.lowercase())

}
