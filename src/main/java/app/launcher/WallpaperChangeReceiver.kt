package app.launcher

import android.app.WallpaperColors
import android.app.WallpaperManager
import dralalio.launcher.theming.WallpaperThemeManager

/**
 * Hears the system wallpaper's colour changes and has the theme manager update from them, with
 * the new colours as the palette (older versions get the WALLPAPER_CHANGED broadcast instead).
 */
class WallpaperChangeReceiver(val manager: WallpaperThemeManager) : WallpaperManager.OnColorsChangedListener {
    override fun onColorsChanged(colors: WallpaperColors?, which: Int) {
        // Only the home screen wallpaper sets the theme.
        if (which and WallpaperManager.FLAG_SYSTEM == 0) return
        manager.updateWallpaperTheme(
            fromWallpaperChange = true,
            colorPalette = colors?.let { WallpaperSyncAction.paletteOf(it) },
        )
    }
}
