package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth

/**
 * Loads an icon resource through the theme of one stroke [width], tinted with a colour. Each
 * (resource, colour) pair is loaded once; later calls get a new drawable from the kept state.
 */
class StrokeIconCache(context: Context, width: AnyconsStrokeWidth) {
    private val strokeContext: Context = width.getStrokeContext(context)
    private val states = HashMap<Long, Drawable.ConstantState>()

    fun getIcon(iconRes: Int, color: Int): Drawable {
        val key = (iconRes.toLong() shl 32) or (color.toLong() and 0xffffffffL)
        synchronized(states) {
            val state = states[key]
            if (state != null) {
                return state.newDrawable().mutate()
            }
        }
        val drawable = strokeContext.getDrawable(iconRes)!!.mutate()
        DatabaseFactory.applyTint(drawable, color)
        val state = drawable.constantState
        if (state != null) {
            synchronized(states) { states[key] = state }
        }
        return drawable
    }
}
