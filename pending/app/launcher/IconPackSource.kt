package app.launcher

import android.content.Context
import android.content.res.Configuration
import dralalio.launcher.theming.WallpaperThemeManager
import kotlinx.serialization.SerializationException

/**
 * Loads an icon pack by its package name, for IconPackManager (loadComponentNames, reloadIconPack):
 * an Anycons (NLD) key gives the built-in pack IconResolver2 in the theme's colours, any other name
 * the installed pack's appfilter read into an IconLoader, with the pack's resources opened in the
 * launcher's home day/night mode (the same steps as ThemeResourceCache.create). Null when the key
 * does not parse or the package cannot be opened.
 */
class IconPackSource(private val context: Context) {

    fun loadPackByPackageName(packageName: String?, uiScope: AppStore): ComponentResolver? {
        if (packageName == null) return null
        val themeManager = uiScope as WallpaperThemeManager
        if (NldUtil.isNldKey(packageName)) {
            return try {
                val themedContext = DialogHelpers.readThemeSetting(uiScope)
                val palette = themeManager.getThemePalette().primary
                IconResolver2(PackParser.parsePack(packageName), packageName, themedContext, palette, ShapeHolder.defaultPath())
            } catch (e: SerializationException) {
                null
            }
        }
        val darkTheme = themeManager.cachedHomeDarkMode.get()
        val resources = try {
            val packageContext = context.createPackageContext(packageName, 0)
            val configuration = packageContext.resources.configuration
            val newConfig = Configuration(configuration)
            // The night-mode bits (mask 48) follow the launcher's home theme: 32 dark, 16 light.
            newConfig.uiMode = (configuration.uiMode and 48.inv()) or (if (darkTheme) 32 else 16)
            packageContext.createConfigurationContext(newConfig).resources
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return null
        }
        return TextUtils2.loadIconPack(context, IconPackResources(resources, packageName))
    }
}
