package galrovia.com.br.cobblemonoutline.client.config

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

/** The seven outline colours, each RGBA. */
@Environment(EnvType.CLIENT)
class OutlineColorData(
    val colorOwner: IntArray,
    val colorShiny: IntArray,
    val colorLegendary: IntArray,
    val colorMythical: IntArray,
    val colorUltraBeast: IntArray,
    val colorOwnedByOther: IntArray,
    val colorDefault: IntArray
)
