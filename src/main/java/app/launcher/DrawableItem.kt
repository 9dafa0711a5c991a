package app.launcher

import android.graphics.drawable.Drawable

/** One icon of an icon-pack preview or showcase list, as its loader rendered it. */
data class DrawableItem(val value: Any?) {
    val drawable: Drawable?
        get() = value as? Drawable
}
