package app.launcher

/**
 * The activity-result channel under the name WidgetHostManager and Messages.kt give it: the
 * container's EventBus, which WallpaperLauncher implements (startForResult, awaitActivity,
 * awaitResult).
 */
typealias ActivityStarter = WallpaperLauncher
