package app.launcher

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import dralalio.launcher.theming.WallpaperColorPalette

/**
 * One read of the system wallpaper for WallpaperThemeManager: its ID, compared with the current
 * and previous IDs kept in [preferences], its colours as a WallpaperColorPalette (unless the
 * caller hands one in) and the system's Material You reference colour. [run] returns null when
 * the wallpaper's colours cannot be read, so the manager changes nothing.
 */
class WallpaperSyncAction(
    val wallpaperManager: WallpaperManager,
    val fromWallpaperChange: Boolean,
    val palette: WallpaperColorPalette?,
    val preferences: SharedPreferences,
    val context: Context,
) {
    class Result(
        val palette: WallpaperColorPalette,
        val wallpaperId: Int,
        val previousWallpaperId: Int,
        val wallpaperIdChanged: Boolean,
        val isNewWallpaper: Boolean,
        val referenceColor: Int,
        val referenceColorChanged: Boolean,
    ) {
        /** SuspendTask 11's order: the reference colour is its version, the stored ID the previous one. */
        constructor(
            palette: WallpaperColorPalette,
            versionChanged: Boolean,
            wallpaperChanged: Boolean,
            newWallpaper: Boolean,
            storedId: Int,
            wallpaperId: Int,
            currentVersion: Int,
        ) : this(palette, wallpaperId, storedId, wallpaperChanged, newWallpaper, currentVersion, versionChanged)
    }

    // SuspendTask 11 reads the same inputs under these names: the palette handed in, a forced
    // refresh, and the stored and current Material You reference colours as the palette versions.
    @JvmField val cachedPalette: WallpaperColorPalette? = palette
    @JvmField val forceUpdate: Boolean = fromWallpaperChange
    @JvmField val lastVersion: Int = preferences.getInt(KEY_MATERIAL_YOU_PALETTE_REFERENCE_COLOR, 0)
    @JvmField val currentVersion: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) context.getColor(android.R.color.system_accent1_500) else 0

    fun run(): Result? {
        val storedId = preferences.getInt(KEY_WALLPAPER_ID, NO_ID)
        val storedPreviousId = preferences.getInt(KEY_WALLPAPER_ID_PREVIOUS, NO_ID)
        val wallpaperId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM)
        } else {
            storedId
        }
        val wallpaperIdChanged = wallpaperId != storedId
        // Going back to the wallpaper shown just before is not a new wallpaper, and neither is the
        // first one seen.
        val isNewWallpaper = wallpaperIdChanged && storedId != NO_ID && wallpaperId != storedPreviousId
        val colors = palette ?: readPalette() ?: return null
        val storedReferenceColor = preferences.getInt(KEY_MATERIAL_YOU_PALETTE_REFERENCE_COLOR, 0)
        val referenceColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getColor(android.R.color.system_accent1_500)
        } else {
            0
        }
        return Result(
            palette = colors,
            wallpaperId = wallpaperId,
            // The ID being replaced becomes the previous one.
            previousWallpaperId = if (wallpaperIdChanged) storedId else storedPreviousId,
            wallpaperIdChanged = wallpaperIdChanged,
            isNewWallpaper = isNewWallpaper,
            referenceColor = referenceColor,
            referenceColorChanged = referenceColor != storedReferenceColor,
        )
    }

    /** The system wallpaper's colours; null before Android 8.1 or when the system has none. */
    private fun readPalette(): WallpaperColorPalette? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return null
        val colors = wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM) ?: return null
        return paletteOf(colors)
    }

    companion object {
        /** The palette of the given wallpaper colours (Android 8.1 and later). */
        @JvmStatic
        fun paletteOf(colors: WallpaperColors): WallpaperColorPalette {
            // The hints (1 dark text, 2 dark theme) are public from Android 12.
            val hints = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) colors.colorHints else 0
            return WallpaperColorPalette(
                colors.primaryColor.toArgb(),
                colors.secondaryColor?.toArgb(),
                colors.tertiaryColor?.toArgb(),
                hints,
            )
        }

        /** The system wallpaper's ID (Android 7 and later), or the stored one before that. */
        @JvmStatic
        fun getWallpaperId(loader: WallpaperSyncAction): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                loader.wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM)
            } else {
                loader.preferences.getInt(KEY_WALLPAPER_ID, NO_ID)
            }

        /** The palette WallpaperThemeManager stored last, or null when none is stored. */
        @JvmStatic
        fun loadStoredPalette(loader: WallpaperSyncAction): WallpaperColorPalette? =
            loader.preferences.getString(KEY_WALLPAPER_COLOR_PALETTE, null)?.let {
                kotlinx.serialization.json.Json.decodeFromString(WallpaperColorPalette.serializer(), it)
            }

        private const val NO_ID = -1
        private const val KEY_WALLPAPER_COLOR_PALETTE = "dralalio.launcher.key.WALLPAPER_COLOR_PALETTE"
        // The keys WallpaperThemeManager writes the result back under.
        private const val KEY_WALLPAPER_ID_PREVIOUS = "dralalio.launcher.key.WALLPAPER_ID_PREVIOUS"
        private const val KEY_WALLPAPER_ID = "dralalio.launcher.key.WALLPAPER_ID"
        private const val KEY_MATERIAL_YOU_PALETTE_REFERENCE_COLOR =
            "dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR"
    }
}
