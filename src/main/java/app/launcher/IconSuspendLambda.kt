package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation

/**
 * The app's own drawable handed to an icon pack load as its [IconTarget] (LauncherSuspendLambda
 * 19, kind 1): the custom icon tile's drawable, for packs that draw on top of it or have nothing
 * of their own.
 */
class IconSuspendLambda(
    private val captured: Any?,
    con: Continuation<*>?,
    private val kind: Int,
) : IconTarget {
    override suspend fun loadDrawable(): Drawable? = (captured as CustomIconItem).ownIcon
}
