package galrovia.com.br

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import net.minecraft.class_2561
import net.minecraft.class_3222

import java.util.UUID

/**
 * Finds the Pokémon a wheel command names by UUID in the player's world. A bad UUID, a UUID of no
 * loaded Pokémon, or a species that [allowed] rejects gets a message to the player and null.
 */
fun findCommandPokemon(player: class_3222, uuidText: String, allowed: (String) -> Boolean): PokemonEntity? {
    val uuid = runCatching { UUID.fromString(uuidText) }.getOrNull()
    val pokemon = uuid?.let { player.method_51469().method_14190(it) as? PokemonEntity }
    val refusal = when {
        uuid == null -> "UUID inválido!"
        pokemon == null -> "Pokémon não encontrado!"
        !allowed(pokemon.pokemon.species.name) -> "Este Pokémon não pode fazer isso!"
        else -> return pokemon
    }
    player.method_7353(class_2561.method_43470(refusal), false)
    return null
}
