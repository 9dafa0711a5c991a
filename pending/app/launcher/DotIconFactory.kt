package app.launcher

import dralalio.launcher.icon.icon_pack.anycons.*
import java.util.Random

class DotIconFactory(
    val shape: `AnyconsConfig$Dots$Shape`,
    val iconSourceProvider: IconSourceProvider
) : IconElementFactory {

    /**
     * Only spec is used; index, size and random are ignored. The source loads once, then the shape
     * picks the icon type.
     */
    override suspend fun createIcon(index: Int, spec: IconSpec, size: Int, random: Random): Any {
        val source = iconSourceProvider.load(spec).value
        // This when covers every shape, so adding a Shape value fails to compile until it is
        // handled here.
        return when (shape) {
            `AnyconsConfig$Dots$Shape`.DOT -> DotIcon(source)
            `AnyconsConfig$Dots$Shape`.DIAMOND -> DiamondIcon(source)
        }
    }

    companion object
}
