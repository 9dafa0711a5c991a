package app.launcher

import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.os.Build

/** Checks for and casts to the system's adaptive icons (API 26 and later). */
object AdaptiveIcons {
    @JvmStatic
    fun isAdaptive(icon: Drawable?): Boolean =
        Build.VERSION.SDK_INT >= 26 && icon is AdaptiveIconDrawable

    @JvmStatic
    fun asAdaptive(icon: Drawable): AdaptiveIconDrawable = icon as AdaptiveIconDrawable
}
