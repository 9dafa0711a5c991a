/*
 * Builds dot-style brush drawables by loading the spec's stroke from the brush shape and wrapping
 * it in a DotIcon or a DiamondIcon, according to the configured shape. The index, size and random
 * arguments go unused.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.anycons.*
import java.util.Random

class DotIconFactory(
    val shape: `AnyconsConfig$Dots$Shape`,
    val iconSourceProvider: BrushShape
) : Brush {

    override suspend fun createDrawable(index: Int, spec: IconShape, size: Int, random: Random): Any {
        val source = iconSourceProvider.load(spec).stroke
        return when (shape) {
            `AnyconsConfig$Dots$Shape`.DOT -> DotIcon(source)
            `AnyconsConfig$Dots$Shape`.DIAMOND -> DiamondIcon(source)
        }
    }

    companion object
}
