/*
 * Server-to-client packet with one Pokémon's entity id, owner UUID text and three rarity flags.
 * Its codec writes and reads the fields in one fixed order.
 */
package galrovia.com.br.cobblemonoutline.network

import net.minecraft.class_2960
import net.minecraft.class_8710
import net.minecraft.class_9129
import net.minecraft.class_9139

/**
 * One Pokémon's owner UUID ("" when wild) and species flags, keyed by entity id.
 */
data class PokemonOwnershipPayload(
    val entityId: Int,
    val ownerUuid: String,
    val isLegendary: Boolean,
    val isMythical: Boolean,
    val isUltraBeast: Boolean
) : class_8710 {
    override fun method_56479(): class_8710.class_9154<PokemonOwnershipPayload> = ID

    companion object {
        /**
         * Both the server registration and the client receiver key on this id.
         */
        val ID = class_8710.class_9154<PokemonOwnershipPayload>(class_2960.method_60655("cobblemonoutline", "ownership"))
        /**
         * Decoding follows the encoder's order, var-int id, string, then three booleans; both
         * sides must change together or later fields are misread.
         */
        val CODEC: class_9139<class_9129, PokemonOwnershipPayload> = class_9139.method_56438(
            { payload, buf ->
                buf.method_10804(payload.entityId)
                buf.method_10814(payload.ownerUuid)
                buf.writeBoolean(payload.isLegendary)
                buf.writeBoolean(payload.isMythical)
                buf.writeBoolean(payload.isUltraBeast)
            },
            { buf -> PokemonOwnershipPayload(buf.method_10816(), buf.method_19772(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean()) }
        )
    }
}
