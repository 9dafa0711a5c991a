package app.launcher

import java.util.Random

/**
 * What a caller hands a brush about the icon being drawn. No brush reads it: each passes it on,
 * unread, to its colour source.
 */
typealias IconShape = Any

/**
 * One Anycons style's renderer: draws the icon resource [iconRes] at [size] pixels, with [random]
 * (seeded per icon by the caller) for any texture offsets. The result is the icon's Drawable.
 */
interface Brush {
    suspend fun createDrawable(iconRes: Int, source: IconShape, size: Int, random: Random): Any?
}
