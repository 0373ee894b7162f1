/*
 * Client store of ownership payloads, filled by the global receiver that register installs and
 * read by entity id.
 */
package galrovia.com.br.cobblemonoutline.client.network

import galrovia.com.br.cobblemonoutline.network.PokemonOwnershipPayload

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking

/** What the server sent about each tracked Pokémon, by entity id. */
@Environment(EnvType.CLIENT)
object PokemonOwnershipCache {
    /**
     * Nothing here removes entries; each payload for an entity id replaces the earlier one.
     */
    private val cache = mutableMapOf<Int, PokemonOwnershipPayload>()

    fun getOwnershipInfo(entityId: Int): PokemonOwnershipPayload? = cache[entityId]

    fun register() {
        ClientPlayNetworking.registerGlobalReceiver(PokemonOwnershipPayload.ID) { payload, _ ->
            cache[payload.entityId] = payload
        }
    }
}
