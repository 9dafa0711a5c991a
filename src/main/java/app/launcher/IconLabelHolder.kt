package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import kotlin.coroutines.Continuation

/**
 * A row whose icon LauncherCoroutine kind 9 loads: the [iconView] and its [labelView] in
 * [rootView]. Both stay as the row set them until the loaded icon is shown; kind 9 then makes them
 * visible.
 */
class IconLabelHolder(
    @JvmField val rootView: View,
    @JvmField val iconView: ImageView,
    @JvmField val labelView: View,
) {
    val context: Context
        get() = rootView.context

    companion object {
        /** Puts [drawable] on the holder's icon view; returns Unit (the call does not suspend). */
        @JvmStatic
        fun showIcon(holder: IconLabelHolder, drawable: Drawable, continuation: Continuation<Any?>): Any? {
            holder.iconView.setImageDrawable(drawable)
            return Unit
        }
    }
}

/** How kind 9 handles a loaded icon: with [skipDisplay] set the icon is only handed to the callback, not shown. */
class IconState(@JvmField val skipDisplay: Boolean)
