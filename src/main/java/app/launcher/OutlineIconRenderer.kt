package app.launcher

import android.content.Context
import android.graphics.drawable.LayerDrawable
import java.util.Random

/**
 * The Outline style's brush: the icon's stroke layer in [color], loaded through the stroke theme
 * of its width, over a fill layer (the icon through [fillContext], tinted [fillColor]) when [fill]
 * is on. The icon is drawn without a shape behind it. [overlayBoost] is the light-mode switch the
 * icon provider sets.
 */
class OutlineIconRenderer : Brush {
    lateinit var stroke: StrokeIconCache
    var color: Int = 0
    var overlayBoost: Boolean = false
    var fill: Boolean = false
    var fillColor: Int = 0
    var fillContext: Context? = null

    override suspend fun createDrawable(iconRes: Int, source: IconShape, size: Int, random: Random): Any? {
        val strokeLayer = stroke.getIcon(iconRes, color)
        val fillThemeContext = fillContext
        val drawable = if (fill && fillThemeContext != null) {
            val fillLayer = fillThemeContext.getDrawable(iconRes)!!.mutate()
            DatabaseFactory.applyTint(fillLayer, fillColor)
            LayerDrawable(arrayOf(fillLayer, strokeLayer))
        } else {
            strokeLayer
        }
        return DimmableDrawable(drawable, true)
    }
}
