/*
 * Supplies launcher icons from an icon pack. resourceMap turns component strings or special keys
 * such as ":FOLDER" into resource names, and each name is loaded on the IO dispatcher through
 * getLauncherIconFromHighRes with its preview token. When no name is mapped, badged and shortcut
 * requests fall back to one IconCache2, built lazily from the fallback resources. The companion
 * functions take the loader as an argument and reach its private lookup and cache members, so
 * per-entry dispatch lives there. checkChromeIcon counts icons as adaptive only when the pack's
 * Chrome icon is an AdaptiveIconDrawable.
 */
package app.launcher

import app.launcher.AppInfo as IconRequest
import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconLoader(
    val resourceMap: ArrayMap<String, String>,
    val userSession: IconPackResources,
    val source: IconPackFallbackResources,
    val context: Context) : IconProvider2 {

    /**
     * Read once from the session at construction, and getUserKey returns this same value.
     */
    private val userKey = userSession.packageName
    /**
     * Stays null until getOrCreateCache first runs, and only that synchronized method writes it.
     */
    private var cache: IconCache2? = null

    override suspend fun loadIcon(
        context: Context,
        entry: AppEntry,
        key: IconTarget,
        size: Int,
        isThemed: Boolean
    ): Drawable? = loadIconForTarget(this, entry, key, size, isThemed)

    override suspend fun loadBadgedIcon(
        componentName: ActivityInfo2,
        key: IconTarget,
        size: Int,
        isThemed: Boolean
    ): Drawable? = loadIconWithBadge(this, componentName, key, size, isThemed)

    override suspend fun loadShortcutIcon(name: String, keyValue: KeyValue, size: Int, target: IconTarget, isThemed: Boolean): Drawable? {
        // Only name is used. keyValue, size, target and isThemed do not affect the result.
        return withContext(Dispatchers.IO) { getLauncherIconFromHighRes(userSession, name, getPreviewToken(userSession, name)) }
    }

    override suspend fun resolveIcon(iconRequest: IconRequest, drawable: Drawable?, size: Int, flag: Boolean): Drawable? {
        // A style 3 request gets the folder icon only when ":FOLDER" is mapped. Otherwise it takes
        // the same fallback path as every other style.
        if (iconRequest.style == 3) {
            lookup(":FOLDER")?.let {
                return withContext(Dispatchers.IO) { getLauncherIconFromHighRes(userSession, it, getPreviewToken(userSession, it)) }
            }
        }
        // The row label and fontId together form the KeyValue handed to the cache.
        val key = getKey(iconRequest)
        val kv = KeyValue(iconRequest.fontId, key)
        return withContext(Dispatchers.IO) { getHspFontIcon(drawable, kv, size) }
    }

    override suspend fun checkChromeAdaptive() = checkChromeIcon(this)

    private fun lookup(s: String) = resourceMap[s]

    /**
     * Map keys for components are ComponentName.toString() strings, in the form
     * "ComponentInfo{package/class}".
     */
    override fun lookupByComponent(name: ComponentName) = lookup(name.toString())

    override fun hasFolder() = lookup(":FOLDER") != null

    override fun supportsBadges() = true

    override fun folderIconName() = lookup(":FOLDER")

    /**
     * This is a two-step lookup, for example "email" to ":EMAIL" to resourceMap[":EMAIL"]. An
     * unknown category or an unmapped key both give null.
     */
    override fun getFolderKeyForCategory(category: String) = when (category) {
        "web browser" -> ":BROWSER"
        "email" -> ":EMAIL"
        "text messaging" -> ":SMS"
        "image gallery" -> ":GALLERY"
        "photography" -> ":CAMERA"
        "calendar" -> ":CALENDAR"
        "clock and sleep" -> ":CLOCK"
        "calling" -> ":PHONE"
        else -> null
    }?.let { folderKey -> lookup(folderKey) }

    /**
     * Because && binds tighter than ||, this is true for a CategoryItem whose component is mapped,
     * or for a custom-launch Card while ":FOLDER" is mapped.
     */
    override fun isFolderEntry(entry: AppEntry) = entry is CategoryItem && lookupByComponent(entry.componentName.component) != null || entry is Card && entry.isCustomLaunch() && lookup(":FOLDER") != null

    companion object {
        /** Chrome's main activity, the sample whose icon tells whether icons are adaptive. */
        internal fun chromeMain() = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")

        suspend fun checkChromeIcon(loader: IconLoader): Boolean {
            // Below OMR1 the result is false and the pack is never queried.
            if (!BuildVersions.isAtLeastOMR1) return false
            val drawable = loader.queryComponent(chromeMain())
            return drawable is AdaptiveIconDrawable
        }

        suspend fun loadIconWithBadge(loader: IconLoader, componentName: ActivityInfo2, drawable: IconTarget, size: Int, isThemed: Boolean): Drawable? {
            val systemIcon = loader.queryComponent(componentName.componentName)
            if (systemIcon != null) return systemIcon
            // No icon in the resource map: fall back to the target's own icon, passed through the cache
            val cache = loader.getOrCreateCache(size)
            // While the cache reports valid, the result is null rather than a fallback icon, even
            // when the target could supply a drawable.
            if (cache.isValid) return null
            val targetIcon = drawable.loadDrawable() ?: return null
            // The cache key pairs the component's package name with the whole ActivityInfo2.
            return cache.getCachedIcon(loader.context, targetIcon, KeyValue(componentName.componentName.packageName, componentName))
        }

        suspend fun loadIconForTarget(loader: IconLoader, entry: AppEntry, kv: IconTarget, size: Int, isThemed: Boolean): Drawable? {
            if (entry is CategoryItem) {
                // Category items use the badged icon of their component
                return loadIconWithBadge(loader, entry.componentName, kv, size, isThemed)
            }
            if (entry is Card) {
                // Cards that are not custom launches get no icon, so the caller keeps its own.
                if (!entry.isCustomLaunch()) return null
                val folderKey = loader.lookup(":FOLDER") ?: return null
                return withContext(Dispatchers.IO) { getLauncherIconFromHighRes(loader.userSession, folderKey, getPreviewToken(loader.userSession, folderKey)) }
            }
            if (entry !is LaunchAction) return null
            // Only types 20, 21 and 24 map to the launcher's own activities. Any other
            // LaunchAction returns null.
            val className = when (entry.type) {
                20 -> "dralalio.launcher.Pro"
                21 -> "dralalio.launcher.Settings"
                24 -> "dralalio.launcher.RecentlyInstalled"
                else -> null
            } ?: return null
            return loader.queryComponent(ComponentName("dralalio.launcher", className))
        }
    }

    internal suspend fun queryComponent(componentName: ComponentName): Drawable? {
        // An unmapped component returns null without switching to the IO dispatcher.
        val key = lookupByComponent(componentName) ?: return null
        return withContext(Dispatchers.IO) { getLauncherIconFromHighRes(userSession, key, getPreviewToken(userSession, key)) }
    }

    /** The cache value of a shortcut row's icon: the row itself (ShortcutLabels.labelOf). */
    private fun getKey(iconRequest: IconRequest): Any = ShortcutLabels.labelOf(iconRequest)

    /**
     * The pack's fallback for a shortcut icon, drawn through the icon cache the same way
     * loadIconWithBadge does for activities: nothing while the cache reports valid or without a
     * drawable to draw from.
     */
    private fun getHspFontIcon(drawable: Drawable?, key: KeyValue, size: Int): Drawable? {
        val cache = getOrCreateCache(size)
        if (cache.isValid) return null
        return drawable?.let { cache.getCachedIcon(context, it, key) }
    }

    // The cache is created once; later sizes are ignored
    @Synchronized
    private fun getOrCreateCache(size: Int): IconCache2 {
        val existing = cache
        if (existing != null) return existing
        // If the first call asks for size 48 and a later one for 96, both get the cache built at
        // 48.
        val newCache = IconCache2(source, size)
        cache = newCache
        return newCache
    }

    override fun getUserKey() = userKey
}
