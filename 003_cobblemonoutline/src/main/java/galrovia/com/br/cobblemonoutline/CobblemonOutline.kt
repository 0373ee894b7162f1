/*
 * Server half of the outline feature. The payload type is registered for server-to-client play at
 * init, then a tracking listener sends one payload per Pokémon entity a player begins tracking;
 * the client keeps them in PokemonOwnershipCache.
 */
package galrovia.com.br.cobblemonoutline

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.cobblemonoutline.network.PokemonOwnershipPayload

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking

/**
 * Server side: tells each player who owns a Pokémon, and what kind it is, when the player starts
 * tracking it.
 */
class CobblemonOutline : ModInitializer {
    override fun onInitialize() {
        PayloadTypeRegistry.playS2C().register(PokemonOwnershipPayload.ID, PokemonOwnershipPayload.CODEC)
        EntityTrackingEvents.START_TRACKING.register { entity, player ->
            if (entity is PokemonEntity) {
                // All three flags are false for a species with none of these labels.
                val labels = entity.pokemon.species.labels
                // A Pokémon with no owner UUID is sent with an empty string.
                ServerPlayNetworking.send(
                    player,
                    PokemonOwnershipPayload(
                        entity.method_5628(),
                        entity.pokemon.getOwnerUUID()?.toString() ?: "",
                        "legendary" in labels,
                        "mythical" in labels,
                        "ultra_beast" in labels
                    )
                )
            }
        }
    }
}
