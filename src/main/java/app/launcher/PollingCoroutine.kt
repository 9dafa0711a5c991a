/*
 * Calls currentActivity on the WallpaperLauncher's resultHandler, then either sets the default
 * state to true when initialDelay is zero or waits 500 ms.
 */
package app.launcher

internal suspend fun pollWallpaper(dispatcherRef: DefaultLauncherController, initialDelay: Int) {
  if (initialDelay == 0) {
    (dispatcherRef.dispatcher as WallpaperLauncher).resultHandler.currentActivity()
    dispatcherRef.settings.updateDefaultState(true)
  } else {
    (dispatcherRef.dispatcher as WallpaperLauncher).resultHandler.currentActivity()
    kotlinx.coroutines.delay(500L)
  }
}
