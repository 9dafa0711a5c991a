package app.launcher

/**
 * Follows the wallpaper and the theme settings and keeps the theme palette up to date
 * (WallpaperThemeManager); runThemeCollector suspends for as long as it follows them.
 */
interface ThemeSource {
    suspend fun runThemeCollector()
}
