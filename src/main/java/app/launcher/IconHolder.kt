package app.launcher

import android.content.Context
import android.view.View

/*
 * What LauncherSuspendTask.runIconLoad reads: the Anycons renderer, the context for the icon
 * size, and the view that shows the rendered icon.
 */

class IconHolder(
    @JvmField val iconRenderer: AnyconsIconProvider,
    @JvmField val context: Context,
    @JvmField val iconHost: Any?,
)

/** The render options handed to AnyconsIconProvider.renderIcon as the shape argument. */
data class IconOptions(val shape: Int, val legacyMask: Int, val extra: Any?)

/** A view holding an icon view. */
fun interface IconHostView {
    fun iconView(): Any?
}

/** A view that shows an icon; setIcon gives back what it shows. */
fun interface IconView {
    fun setIcon(icon: Any?, badge: Any?, animate: Boolean): Any?
}

/**
 * The intro's overlay fade (LauncherSuspendTask step 3): [prepare] stops a running fade and
 * shows the overlay, [animateTo] takes its alpha to the target, animated or at once.
 */
class OverlayFade(private val overlay: View) {
    fun prepare() {
        overlay.animate().cancel()
        overlay.visibility = View.VISIBLE
    }

    fun animateTo(alpha: Int, animate: Boolean) {
        if (animate) {
            overlay.animate().alpha(alpha.toFloat()).setInterpolator(SlowInterpolators.standard).setDuration(800L)
        } else {
            overlay.alpha = alpha.toFloat()
        }
    }
}
