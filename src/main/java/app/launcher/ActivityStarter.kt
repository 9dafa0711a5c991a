package app.launcher

/**
 * The activity-result channel WidgetHostManager and Messages.kt use: the
 * container's EventBus, which WallpaperLauncher implements (startForResult, awaitActivity,
 * awaitResult).
 */
typealias ActivityStarter = WallpaperLauncher
