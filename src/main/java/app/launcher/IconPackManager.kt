/*
 * Keeps track of which icon pack the launcher uses and caches the loaded packs. The chosen
 * package, label and version are stored in SharedPreferences. findIconPack and getCurrentIconPack
 * read the pack map under the object's monitor. getOrLoadIconPack builds a lookup once per package
 * through loadComponentNames, under a Mutex, and keeps it in a small LruCache. setIconPack checks
 * the choice, writes the preferences and logs an analytics event whose ids come from
 * classifyPackage; the memory manager's trim callback launches clearCache, which empties both
 * caches.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.LruCache
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * memoryInstaller must be a MemoryManagementInstaller, because init casts it and registers this
 * manager as a trim callback; any other AppContainer2 makes construction throw ClassCastException.
 */
class IconPackManager(
    @JvmField val context: Context,
    private val prefs: SharedPreferences,
    @JvmField val ioScope: AppStore,
    private val iconPackLoader: IconPackSource,
    @JvmField val eventBus: AnalyticsLogger,
    private val coroutineDispatcher: Formatter,
    private val calendarPermissions: CalendarPermissions,
    private val appScope: CoroutineScope3,
    memoryInstaller: AppContainer2
) : Callback, IconPackProvider {

    companion object {
        // Preference keys
        private const val KEY_ICON_PACK = "dralalio.launcher.key.ICON_PACK_PACKAGE"
        private const val KEY_ICON_PACK_VERSION = "dralalio.launcher.key.ICON_PACK_VERSION"
        private const val KEY_ICON_PACK_LABEL = "dralalio.launcher.key.ICON_PACK_LABEL"
        private const val KEY_LAST_UPDATED_DB_TIME = "dralalio.launcher.key.LAST_UPDATED_DB_TIME"

        /** The delegated properties, in declaration order (IconPackWatcher names the version by index 0). */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(IconPackManager::selectedIconPackVersion)


        /**
         * Maps a package to analytics ids. A null package gives System/System. An NLD key that
         * parses to a non-experimental pack keeps its own name as itemId with group "anycons". Any
         * other NLD key gives System. Every other package gives ThirdParty.
         */
        fun classifyPackage(packageName: String?): PackageCategory {
            if (packageName == null) {
                return PackageCategory(
                    itemId = "System",
                    groupId = "System"
                )
            }
            if (NldUtil.isNldKey(packageName)) {
                val key = try {
                    DotsState.parsePack(packageName)
                } catch (e: SerializationException) {
                    null
                }
                return if (key != null && !key.experimental) {
                    PackageCategory(
                        itemId = packageName,
                        groupId = "anycons"
                    )
                } else {
                    PackageCategory(
                        itemId = "System",
                        groupId = "System"
                    )
                }
            }
            return PackageCategory(
                itemId = "ThirdParty",
                groupId = "ThirdParty"
            )
        }
    }

    val selectedIconPackPackage: String?
        get() = prefs.getString(KEY_ICON_PACK, null)

    /** The selected pack's package (or NLD key), null for the default icons. */
    fun getIconPackPackage(): String? = selectedIconPackPackage

    /** The selected icon pack's package; ResolvedApp reads it. */
    fun getPackage(): String? = selectedIconPackPackage
    private var selectedIconPackVersion: Long by prefs.long(KEY_ICON_PACK_VERSION)

    /** The stored icon pack version as IconPackWatcher reads and writes it (the preference selectedIconPackVersion stands for). */
    @JvmField val versionPreference = SharedPrefValue(prefs, KEY_ICON_PACK_VERSION, 0L, 2)

    @JvmField val iconPackMap = object : ThemeResourceCache(this) {

    }
    /**
     * Holds at most two packs' lookups, so loading a third evicts the least recently used.
     * Android's LruCache rejects null values, which is why getOrLoadIconPack only puts non-null
     * results.
     */
    private val iconCache = LruCache<String, LauncherLookup?>(2)
    private val mutex = Mutex()

    /** One of the manager's caches as CacheClearAction kind 1 clears it: clear() evicts every entry. */
    class ClearableCache(private val cache: LruCache<*, *>) {
        fun clear() = cache.evictAll()
    }

    /** The manager's caches that CacheClearAction kind 1 clears: the loaded packs' icon entries and each pack's label lookups. */
    class CacheHolder(@JvmField val entries: ClearableCache, @JvmField val labels: ClearableCache)

    @JvmField val cacheHolder = CacheHolder(ClearableCache(iconPackMap), ClearableCache(iconCache))

    init {
        (memoryInstaller as MemoryManagementInstaller).memoryManager.register(this)
    }

    /**
     * Builds the pack on Dispatchers.Default through the pack map's create, then wraps it
     * according to its type. Any other type, or an IconResolver2 with optionalFlagB set, yields
     * null.
     */
    suspend fun loadComponentNames(packageName: String): LauncherLookup? {
        val resolver: ComponentResolver? = withContext(Dispatchers.Default) {
            iconPackMap.create(packageName) as ComponentResolver?
        }
        if (resolver is IconLoader) {
            val session = resolver.userSession
            val packageMap = mutableMapOf<String, String>()
            val componentMap = mutableMapOf<String, ComponentName>()
            // For a key "ComponentInfo{com.a/com.a.Main}", the text from index 14 (just past the
            // brace) up to the slash gives package "com.a", and the text after the slash, minus
            // the closing brace, gives class "com.a.Main". Keys without the prefix, suffix or
            // slash are skipped.
            for ((key, value) in resolver.resourceMap) {
                // Keys look like "ComponentInfo{package/class}"
                val component = if (key.startsWith("ComponentInfo{") && key.endsWith("}")) {
                    val start = 14
                    val slash = key.indexOf('/', startIndex = 14)
                    if (slash < 0) {
                        null
                    } else {
                        ComponentName(
                            key.substring(start, slash),
                            key.substring(slash + 1, key.length - 1)
                        )
                    }
                } else {
                    null
                }
                if (component != null) {
                    // Later entries overwrite earlier ones. packageMap keeps the last value per
                    // package, and componentMap keeps the last component per value.
                    packageMap[component.packageName] = value
                    componentMap[value] = component
                }
            }
            val itemList = ItemListLoader().loadItems(
                context,
                iconPackResources = session,
                settings = coroutineDispatcher
            )
            return ShortcutResolver(
                resolver,
                itemList,
                packageMap,
                componentMap
            )
        } else {
            if (resolver is IconResolver2) {
                val settings = (resolver).settings
                if (!settings.optionalFlagB) {
                    val iconMap = AppIconTable.appLabels
                    val categoryProvider = ReceiverIconSource(
                        context,
                        coroutineDispatcher,
                        iconMap,
                        arrayListOf(
                            context.getString(R.string.anycons_category_apps),
                            context.getString(R.string.anycons_category_app_categories),
                            context.getString(R.string.anycons_category_game_categories)
                        )
                    )
                    return LauncherLabelResolver(
                        iconResolver = resolver,
                        iconStoreImpl = categoryProvider,
                        appMap = iconMap as Map<String, Any?>
                    )
                }
            }
            // A null result is not cached by getOrLoadIconPack, so the next call for this package
            // tries to load it again.
            return null
        }
    }

    /**
     * The package is re-read from preferences on each call, so a change made by setIconPack
     * applies on the next call; a null selection returns null.
     */
    @Synchronized
    fun getCurrentIconPack(): IconProvider2? {
        return findIconPack(selectedIconPackPackage)
    }

    fun setIconPack(info: CallFrame?, isTestPack: Boolean = false) {
        // A trusted pack is accepted only when the current config is enabled or the call is for a
        // test pack. Otherwise require throws IllegalArgumentException before any preference is
        // written.
        if (info != null && info.isTrusted) {
            val options = (calendarPermissions as ConfigProvider).currentConfig()
            require(options.enabled || isTestPack)
        }

        // Record when the icon database was last updated
        prefs.edit().apply {
            putLong(KEY_LAST_UPDATED_DB_TIME, System.currentTimeMillis())
            apply()
        }

        val selectedIconPackPackage = info?.packageName

        // A null info stores a null package and label and version 0, which selects the default
        // icons; iconPackLabel then falls back to option_default.
        prefs.edit().apply {
            putString(KEY_ICON_PACK, selectedIconPackPackage)
            putString(KEY_ICON_PACK_LABEL, info?.title)
            putLong(KEY_ICON_PACK_VERSION, info?.version ?: 0L)
            apply()
        }

        // For example, a third-party package is logged with item_id and group_id "ThirdParty", and
        // the user property is set to "ThirdParty", not to the package name.
        val category = classifyPackage(selectedIconPackPackage)
        val itemId = category.itemId

        // Log Event
        eventBus.logEvent(
            "icon_pack_changed",
            Bundle().apply {
                putString("item_id", itemId)
                putString("group_id", category.groupId)
            }
        )

        // Set User Property
        eventBus.setUserProperty("SelectedIconPack", itemId)
    }

    /**
     * The lookup and the load both happen while the mutex is held. Concurrent callers for the same
     * package therefore load it only once, but loads for different packages also wait on each
     * other.
     */
    suspend fun getOrLoadIconPack(packageName: String): LauncherLookup? {
        return mutex.withLock {
            var iconProvider = iconCache[packageName]
            if (iconProvider == null) {
                iconProvider = loadComponentNames(packageName)
                if (iconProvider == null) {
                    return@withLock null
                }
                iconCache.put(packageName, iconProvider)
            }
            return@withLock iconProvider
        }
    }

    @Synchronized
    fun findIconPack(iconPackPackageName: String?): IconProvider2? {
        if (iconPackPackageName == null) {
            return null
        }
        return iconPackMap[iconPackPackageName] as IconProvider2?
    }

    suspend fun clearCache() {
        // The stores are cleared in order: the loaded packs on the IO pool, under the manager's
        // monitor as CacheClearAction kind 0 does, then the per-pack cache under the same lock that
        // guards loading.
        withContext(Dispatchers.IO) {
            synchronized(this@IconPackManager) { iconPackMap.evictAll() }
        }
        mutex.withLock {
            iconCache.evictAll()
        }
    }

    /**
     * Builds the pack through the map's create on the IO pool instead of reading it through get.
     */
    suspend fun reloadIconPack(packageName: String?): ComponentResolver? {
        return withContext(Dispatchers.IO) {
            iconPackMap.create(packageName) as ComponentResolver?
        }
    }

    /** The memory manager's trim call (Callback with Unit): drops the cached icon packs. */
    override fun invoke(p1: Any?): Any? {
        // Clearing runs asynchronously, so the caches may still hold entries when this returns.
        refresh()
        return Unit
    }

    /**
     * Launches clearCache on appScope and returns immediately, without waiting for it to finish.
     */
    fun refresh() {
        appScope.launch {
            clearCache()
        }
    }

    /**
     * Falls back to the option_default string whenever no label is stored, including after a reset
     * to the default icons.
     */
    val iconPackLabel: String
        get() {
            return prefs.getString(KEY_ICON_PACK_LABEL, null)
                ?: context.getString(R.string.option_default)
        }

}
