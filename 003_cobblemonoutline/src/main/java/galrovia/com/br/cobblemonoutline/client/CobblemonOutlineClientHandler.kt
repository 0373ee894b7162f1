/*
 * Finds the Pokémon the local player is looking at and picks its outline colour. At the end of
 * each client tick, init's listener runs raycastPokemon and stores the result, a PokemonEntity or
 * null, in lastOutlinedPokemon. getOutlineColorForCurrent reads that field and looks up ownership
 * data by entity id in PokemonOwnershipCache. It adds the shiny flag and returns one of the
 * colours in OutlineColorConfig.colorData. reloadConfig in the config object also clears the
 * field.
 */
package galrovia.com.br.cobblemonoutline.client

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

import galrovia.com.br.cobblemonoutline.client.config.OutlineColorConfig
import galrovia.com.br.cobblemonoutline.client.network.PokemonOwnershipCache

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.minecraft.class_1657
import net.minecraft.class_1937
import net.minecraft.class_239
import net.minecraft.class_310
import net.minecraft.class_3959

@Environment(EnvType.CLIENT)
object CobblemonOutlineClientHandler {
    /**
     * The tick listener writes this field on every tick, so the setter's log line prints once per
     * tick, even when the value is unchanged.
     */
    var lastOutlinedPokemon: PokemonEntity? = null
        set(value) {
            println("[DEBUG] setLastOutlinedPokemon: $value")
            field = value
        }

    /** Retorna a cor do outline com base na propriedade do Pokémon em foco. */
    fun getOutlineColorForCurrent(): IntArray {
        // Opaque white when nothing is focused; this ignores any configured colorDefault.
        val pokemon = lastOutlinedPokemon ?: return intArrayOf(255, 255, 255, 255)
        val client = class_310.method_1551()
        val player = client.field_1724
        // An empty string when there is no player. The owner branch also needs a non-empty owner,
        // so an unowned Pokémon never matches an absent player.
        val localPlayerUuid = player?.method_5667()?.toString() ?: ""
        val entityId = pokemon.method_5628()

        val ownershipInfo = PokemonOwnershipCache.getOwnershipInfo(entityId)
        val ownerUuid = ownershipInfo?.ownerUuid ?: ""
        val isLegendary = ownershipInfo?.isLegendary == true
        val isMythical = ownershipInfo?.isMythical == true
        val isUltraBeast = ownershipInfo?.isUltraBeast == true
        val isShiny = pokemon.pokemon.shiny
        // The first match wins. A shiny legendary owned by another player gets colorShiny, and any
        // Pokémon owned by the local player gets colorOwner whatever its other flags.
        return when {
            ownerUuid.isNotEmpty() && ownerUuid == localPlayerUuid ->
                OutlineColorConfig.colorData.colorOwner

            isShiny ->
                OutlineColorConfig.colorData.colorShiny

            isLegendary ->
                OutlineColorConfig.colorData.colorLegendary

            isMythical ->
                OutlineColorConfig.colorData.colorMythical

            isUltraBeast ->
                OutlineColorConfig.colorData.colorUltraBeast

            ownerUuid.isNotEmpty() ->
                OutlineColorConfig.colorData.colorOwnedByOther

            else ->
                OutlineColorConfig.colorData.colorDefault
        }
    }

    fun init() {
        ClientTickEvents.END_CLIENT_TICK.register { client ->
            val player = client.field_1724 ?: return@register
            lastOutlinedPokemon = raycastPokemon(player)
        }
    }

    private fun raycastPokemon(player: class_1657): PokemonEntity? {
        val reach = 10.0
        val start = player.method_33571()
        val look = player.method_5828(1.0F)
        val end = start.method_1031(look.field_1352 * reach, look.field_1351 * reach, look.field_1350 * reach)

        val level: class_1937 = player.method_37908()
        val entities = level.method_8333(
            player,
            player.method_5829().method_1012(look.field_1352 * reach, look.field_1351 * reach, look.field_1350 * reach).method_1014(1.0)
        ) { it is PokemonEntity }

        var closest: PokemonEntity? = null
        // Starts at reach, so only hits nearer than 10 count. Each accepted hit lowers it, so a
        // later entity must be closer to replace it.
        var closestDist = reach
        for (entity in entities) {
            val bb = entity.method_5829().method_1014(0.3)
            val hit = bb.method_992(start, end)
            if (hit.isPresent) {
                val dist = start.method_1022(hit.get())
                if (dist < closestDist) {
                    val target = bb.method_1005()
                    val context = class_3959(start, target, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player)
                    val blockHit = level.method_17742(context)
                    val blockDist = start.method_1022(blockHit.method_17784())
                    // Accepted when the block ray misses, or stops less than 0.3 short of the
                    // entity hit. For example, with the entity hit at 5.0, a block at 4.8 passes
                    // and a block at 4.5 fails.
                    if (blockHit.method_17783() == class_239.class_240.field_1333 || blockDist >= dist - 0.3) {
                        val toTarget = target.method_1020(start).method_1029()
                        val dot = look.method_1026(toTarget)
                        // The box centre must also lie near the look direction. For unit vectors,
                        // 0.98 allows about 11 degrees off centre.
                        if (dot > 0.98) {
                            closest = entity as PokemonEntity
                            closestDist = dist
                        }
                    }
                }
            }
        }
        return closest
    }
}
