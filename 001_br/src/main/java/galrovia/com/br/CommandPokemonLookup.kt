package galrovia.com.br

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.mojang.brigadier.arguments.StringArgumentType

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2170
import net.minecraft.class_2561
import net.minecraft.class_3222

import java.util.UUID

/**
 * Finds the Pokémon a wheel command names by UUID in the player's world. A bad UUID, a UUID of no
 * loaded Pokémon, or a species that [allowed] rejects gets a message to the player and null.
 */
private fun findCommandPokemon(player: class_3222, uuidText: String, allowed: (String) -> Boolean): PokemonEntity? {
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

/**
 * Registers "<name> <uuid>", the form the wheel buttons send. A player's command whose Pokémon is
 * found and allowed goes to [run]; anything else returns 0.
 */
fun registerPokemonCommand(name: String, allowed: (String) -> Boolean, run: (class_3222, PokemonEntity) -> Unit) {
    CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
        dispatcher.register(
            class_2170.method_9247(name).then(
                class_2170.method_9244("uuid", StringArgumentType.word()).executes { ctx ->
                    val player = ctx.source.method_44023() ?: return@executes 0
                    val pokemon = findCommandPokemon(player, StringArgumentType.getString(ctx, "uuid"), allowed) ?: return@executes 0
                    run(player, pokemon)
                    1
                }
            )
        )
    }
}
