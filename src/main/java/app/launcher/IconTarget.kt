package app.launcher

import android.graphics.drawable.Drawable

/**
 * What an icon is being loaded for: the icon-pack resolvers ask it for its own drawable when the
 * pack has none (IconLoader.loadIconWithBadge).
 */
fun interface IconTarget {
    suspend fun loadDrawable(): Drawable?
}
