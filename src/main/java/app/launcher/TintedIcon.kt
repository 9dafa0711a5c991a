package app.launcher

import android.graphics.drawable.Drawable

/** An icon already tinted, with the opacity it is drawn at (two thirds for secondary icons). */
data class TintedIcon(
    val drawable: Drawable?,
    val alpha: Float = 1f,
)
