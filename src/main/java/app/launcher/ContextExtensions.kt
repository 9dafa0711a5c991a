package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

/** A dimension resource in whole pixels. */
fun Context.dimenPixels(id: Int): Int = resources.getDimensionPixelSize(id)

/** The colour the theme gives the attribute. */
fun Context.color(attr: Int): Int = ThemeAttrs.resolveColor(this, attr)

/** A colour resource's value (ColorResolver.resolveColor in the extension form IconFactory uses). */
fun Context.resolveColor(colorRes: Int): Int = ColorResolver.resolveColor(this, colorRes)

/** Whether the configuration is in night mode. */
val Context.isDark: Boolean
    get() = ThemeAttrs.isDark(this)

/** A mutated copy tinted with the colour, so the shared drawable keeps its own tint. */
fun Drawable?.tint(color: Int): Drawable? {
    val drawable = this?.mutate() ?: return null
    drawable.setTint(color)
    return drawable
}

/** Sets the given margins; a null one stays as it is. */
fun View.applyMargins(start: Int?, end: Int?, top: Int?, bottom: Int?) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (start != null) params.marginStart = start
    if (end != null) params.marginEnd = end
    if (top != null) params.topMargin = top
    if (bottom != null) params.bottomMargin = bottom
    layoutParams = params
}
