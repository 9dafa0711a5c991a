package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.UserHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconPackLoader3(
    suffix: String,
    val sortOrder: Int,
    val packLabel: String,
    val component: ComponentName?,
    val dataSource: Transform,
    val packageSource: ProfileAppsController,
    val iconLoader: ExtraMarker,
    val analyticsLogger: AnalyticsLogger,
    val dispatcher: RefTarget,
    launcher: AppsProviderHolder,
    prefs: SharedPreferences
) : FeedSource, SharedPreferences.OnSharedPreferenceChangeListener {

    var cachedIcon: Drawable? = null
    @JvmField val packageSuffix: String = ".$suffix"

    init {
        // Throws ClassCastException unless the given AppsProviderHolder is a LauncherModel, so
        // construction fails before any listener is registered.
        val model = launcher as LauncherModel
        model.itemList.register(this)
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Throws on a null component for every preference change, even for keys that are ignored.
        requireNotNull(component)

        // Only a change to the icon pack package key drops the cached icon; other keys leave it in
        // place.
        if (cachedIcon != null && key == "dralalio.launcher.key.ICON_PACK_PACKAGE") {
            cachedIcon = null
        }
    }

    suspend fun loadIcon(context: Context): Drawable? {
        // A non-null result here is returned as is and never stored in cachedIcon.
        val fallback = withContext(Dispatchers.Main) {
            queryPackIcon()
        }
        if (fallback != null) return fallback

        // Nothing from the pack: fall back to the default icon and remember it
        val result = findPackIcon(context) ?: WallpaperColorFactory.createWallpaperColors(context)
        cachedIcon = result
        return result
    }

    override fun onPackagesChanged(
        packages: Set<*>,
        profiles: Set<*>,
        apps: Set<*>
    ) {
        val comp = requireNotNull(component)

        // With nothing cached there is nothing to invalidate, so the package scan is skipped.
        if (cachedIcon == null) return
        // Every element is cast to AppEntry, so any other element type throws.
        fun hasIconPack3(set: Set<*>): Boolean =
            set.any { comp.packageName == (it as AppEntry).userInfo.packageName }
        val has =
            hasIconPack3(packages) || hasIconPack3(profiles) || hasIconPack3(apps)
        if (has) {
            cachedIcon = null
        }
    }

    companion object;

    suspend fun findPackIcon(context: Context): Drawable? {
        val packEntry = withContext(Dispatchers.IO) {
            queryPackEntry()
        }
        if (packEntry != null) {
            val packIcon = withContext(Dispatchers.Main) {
                loadEntryIcon(packEntry, context)
            }
            if (packIcon != null) return packIcon
        }
        // Runs only when there is no pack entry or its icon is null.
        val bitmapIcon = withContext(Dispatchers.Default) {
            loadBitmapIcon(context)
        }
        return bitmapIcon
    }

    /** The icon remembered by an earlier load, dropped when the pack or the app changes. */
    private fun queryPackIcon(): Drawable? = cachedIcon

    /** The engine's app for the main profile (the first of the profiles), or null when not installed. */
    private fun queryPackEntry(): AppEntry? {
        val comp = requireNotNull(component)
        return packageSource.resolveApp(PackageUser(comp.packageName, iconLoader.userProfiles.first() as UserHandle))
    }

    /** The installed app's own icon. */
    private suspend fun loadEntryIcon(entry: AppEntry, context: Context): Drawable? = entry.loadIcon(context)

    /** The engine's built-in logo (the SwitchTask kind given at construction draws it). */
    private fun loadBitmapIcon(context: Context): Drawable? = dataSource.invoke(context) as Drawable?
}
