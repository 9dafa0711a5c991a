package app.launcher

import android.app.WallpaperManager
import android.os.Handler
import android.os.Looper

/** Registers for the system's wallpaper colour changes (Android 8.1 and later), on the main thread. */
object WallpaperChangeObserver {
    @JvmStatic
    fun observe(wallpaperManager: WallpaperManager, listener: WallpaperManager.OnColorsChangedListener) {
        wallpaperManager.addOnColorsChangedListener(listener, Handler(Looper.getMainLooper()))
    }
}
