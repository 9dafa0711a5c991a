package app.launcher

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

/** The id of the icon pack's drawable [name], or 0 when the pack has none. */
fun getPreviewToken(pack: IconPackResources, name: String): Int =
    pack.resources.getIdentifier(name, "drawable", pack.packageName)

/**
 * The icon pack's drawable [name] (resource [id]) at the highest density the pack offers, so it
 * stays sharp at large icon sizes; null when the pack has no such drawable.
 */
fun getLauncherIconFromHighRes(pack: IconPackResources, name: String, id: Int): Drawable? {
    if (id == 0) return null
    return try {
        pack.resources.getDrawableForDensity(id, DisplayMetrics.DENSITY_XXXHIGH, null)
    } catch (e: Resources.NotFoundException) {
        null
    }
}
