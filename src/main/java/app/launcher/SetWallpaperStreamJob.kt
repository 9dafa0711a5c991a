/*
 * Opens the source stream and sets it as the wallpaper, with a flag-aware call from Nougat onward,
 * closing the stream afterwards.
 */
package app.launcher

import android.app.WallpaperManager
import app.launcher.BuildVersions.atLeastNougat
import dralalio.launcher.theming.WallpaperThemeManager

class SetWallpaperStreamJob(private val source: StreamSource, private val flags: Int?, private val theme: WallpaperThemeManager) {
    suspend fun run() = source.open().use {
        if (!atLeastNougat) {
            theme.wallpaperManager.setStream(it)
        } else {
            // Null flags fall back to FLAG_SYSTEM; the null crop hint sets the whole image, and
            // true allows backup.
            theme.wallpaperManager.setStream(it, null, true, flags ?: WallpaperManager.FLAG_SYSTEM)
        }
    }
}
