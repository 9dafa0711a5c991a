package app.launcher

import android.graphics.drawable.Drawable

/**
 * A tinted secondary icon as the tile sheets show it: the drawable drawn at [alpha] of its bounds
 * (two thirds), i.e. the scaled inset AlphaDrawable that TileSheetRow takes.
 */
class TintedIcon(drawable: Drawable?, alpha: Float = 1f) : AlphaDrawable(drawable, alpha)
