package app.launcher

/**
 * The wallpaper collection's error row (WallpaperAdapter): shown when the manifest could not be
 * loaded; a tap runs [retry] (WallpaperCollectionActivity passes LauncherTask2 kind 15, which
 * reports the error and loads the collection again).
 */
class ErrorItem(@JvmField val retry: Function0<*>)
