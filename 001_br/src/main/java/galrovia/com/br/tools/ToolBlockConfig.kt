/*
 * Loads a JSON file that maps each tool name to its block ids, the Pokémon species that count as
 * that tool, and an attack name, plus global search and break ranges. loadConfig writes a default
 * file if none exists and then rebuilds the shared map. All lookups go through
 * getToolGroupForPokemon, so before a load they give false, an empty set or "tackle". Species
 * match without regard to case, but block ids must match exactly.
 */
package galrovia.com.br.tools

import com.google.gson.JsonParser

import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.Locale

object ToolBlockConfig {
    // Representa uma ferramenta/bloco/pokemons/attack
    data class ToolGroup(
        val blocks: List<String>,
        val pokemons: List<String>,
        val attack: String = "tackle"
    )

    /**
     * Keyed by the top-level JSON key, such as "pickaxe". Each load clears it and fills it again.
     */
    private val toolGroups: MutableMap<String, ToolGroup> = mutableMapOf()
    /**
     * Only overwritten when the file has a "global" object. A key missing inside that object falls
     * back to 10 or 3.
     */
    var searchRange: Int = 10
    var breakRange: Int = 3

    fun loadConfig(path: String = "config/cobblemonjob/tools.json") {
        val configFile = File(path)
        configFile.parentFile?.let { parent ->
            if (!parent.exists()) {
                parent.mkdirs()
                println("[ToolBlockConfig] Pasta criada: ${parent.absolutePath}")
            }
        }
        if (!configFile.exists()) {
            val defaultConfig = """
                            {
  "global": {
    "searchRange": 10,
    "breakRange": 3
  },
  "pickaxe": {
    "blocks": [
      "minecraft:coal_ore",
      "minecraft:stone"
    ],
    "pokemons": [
      "geodude",
      "machop"
    ],
    "attack": "rockthrow"
  },
  "axe": {
    "blocks": [
      "minecraft:oak_log"
    ],
    "pokemons": [
      "treecko"
    ],
    "attack": "slash"
  },
  "hoe": {
    "blocks": [
      "minecraft:carrots",
      "minecraft:potatoes",
      "minecraft:wheat",
      "minecraft:beetroots"
    ],
    "pokemons": [
      "bulbasaur",
      "chikorita",
      "oddish"
    ],
    "attack": "vinewhip"
  }
}
            """.trimIndent()
            FileWriter(configFile).use { it.write(defaultConfig) }
            println("[ToolBlockConfig] Criado arquivo padrão em: ${configFile.absolutePath}")
        }

        // Entries are added one at a time, so a parse error leaves the map empty or partly filled.
        // The ranges keep their earlier values unless "global" was already read.
        toolGroups.clear()
        try {
            FileReader(configFile).use { reader ->
                val root = JsonParser.parseReader(reader).asJsonObject
                // Lê config global
                if (root.has("global")) {
                    val globalObj = root["global"].asJsonObject
                    searchRange = globalObj["searchRange"]?.asInt ?: 10
                    breakRange = globalObj["breakRange"]?.asInt ?: 3
                }
                // Every other top-level key counts as a tool. A missing "blocks" or "pokemons"
                // array throws, which ends the loop and is caught below.
                for ((tool, value) in root.entrySet()) {
                    if (tool == "global") continue // já lido acima
                    val obj = value.asJsonObject
                    val blocks = obj["blocks"].asJsonArray.map { it.asString }
                    // Lowercased here and again on lookup, so "Geodude" in the file matches
                    // "GEODUDE" at runtime.
                    val pokemons = obj["pokemons"].asJsonArray.map { it.asString.lowercase(Locale.ROOT) }
                    val attack = obj["attack"]?.asString ?: "tackle"
                    toolGroups[tool] = ToolGroup(blocks, pokemons, attack)
                }
            }
            println("[ToolBlockConfig] Loaded config: $toolGroups")
            println("[ToolBlockConfig] Global searchRange: $searchRange, breakRange: $breakRange")
        } catch (e: Exception) {
            println("[ToolBlockConfig] Erro ao carregar config!")
            e.printStackTrace()
        }
    }

    /**
     * Takes the first matching group in the map's insertion order. A species listed under two
     * tools only ever resolves to the first one; with the default file, "Machop" gives "pickaxe".
     */
    fun getToolGroupForPokemon(pokemon: String): String? {
        return toolGroups.entries.firstOrNull { (_, group) ->
            pokemon.lowercase(Locale.ROOT) in group.pokemons
        }?.key
    }

    fun canPokemonBreak(pokemon: String, blockId: String?): Boolean {
        if (blockId == null) return false
        val tool = getToolGroupForPokemon(pokemon) ?: return false
        // The block id is compared exactly, with no case change, for example "minecraft:stone".
        return toolGroups[tool]?.blocks?.contains(blockId) == true
    }

    fun getBreakableBlocks(pokemon: String): Set<String> {
        val tool = getToolGroupForPokemon(pokemon) ?: return emptySet()
        return toolGroups[tool]?.blocks?.toSet() ?: emptySet()
    }

    // Retorna o tipo de ataque para o Pokémon (ou "tackle" padrão)
    fun getAttackTypeForPokemon(pokemon: String): String {
        val tool = getToolGroupForPokemon(pokemon) ?: return "tackle"
        return toolGroups[tool]?.attack ?: "tackle"
    }
}
