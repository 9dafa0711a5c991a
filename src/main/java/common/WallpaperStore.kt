package common

import android.app.WallpaperManager
import android.os.Build
import dralalio.launcher.theming.WallpaperThemeManager
import kotlinx.coroutines.delay

/**
 * The theme manager's copies of the wallpapers it set, one file per wallpaper ID under
 * wallpapersDir, and the wait for the ID a newly set wallpaper gets.
 */
object WallpaperStore {
    /**
     * Suspends until the system wallpaper's ID differs from the one it had when the wait began,
     * and returns the new ID (the caller bounds the wait).
     */
    @JvmStatic
    suspend fun awaitWallpaperId(manager: WallpaperThemeManager): Int {
        val wallpaperManager = manager.wallpaperManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Wallpaper IDs exist from Android 7; without them there is nothing to wait for.
            kotlinx.coroutines.awaitCancellation()
        }
        val initial = wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM)
        while (true) {
            delay(100L)
            val current = wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM)
            if (current != initial) return current
        }
    }

    /** Sets the wallpaper from [source] on the [which] screens (null: the system one). */
    @JvmStatic
    suspend fun applyWallpaper(source: app.launcher.StreamSource, which: Int?, manager: WallpaperThemeManager) {
        app.launcher.SetWallpaperStreamJob(source, which, manager).run()
    }

    /** Stores a copy of the wallpaper read from [source] in [file]. */
    @JvmStatic
    fun save(file: java.io.File, source: app.launcher.StreamSource) {
        source.open().use { input -> file.outputStream().use { input.copyTo(it) } }
    }

    /** Deletes every stored copy whose ID is not among [wallpaperIds]. */
    @JvmStatic
    fun retain(manager: WallpaperThemeManager, wallpaperIds: Set<String>) {
        val files = manager.wallpapersDir.listFiles() ?: return
        for (file in files) {
            if (file.name !in wallpaperIds) {
                file.delete()
            }
        }
    }
}
