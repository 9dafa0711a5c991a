package app.launcher

import android.content.SharedPreferences
import app.launcher.ProStatus as SettingsUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssistantIconController(
    @JvmField val provider: IconPackManager,
    @JvmField val scope: AppsProviderHolder,
    private val config: CalendarPermissions,
    internal val preferences: SharedPreferences,
    private val state: SuggestionSources
) : AppDrawerListener, SharedPreferences.OnSharedPreferenceChangeListener, SesameMarker {

    /**
     * Cached so callers avoid a preference read and permission check. It stays current only
     * through the two listeners registered in init.
     */
    var assistantEnabled = isAssistantIconEnabled()
        private set

    private val autoApplyPref = BooleanPreference(
        preferences,
        "dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED",
        true
    )

    init {
        DialogHelpers.addListener(config, this)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /** Suggestions per app, leaving out apps without any; empty when no icon pack resolves. */
    suspend fun collectSuggestions(apps: List<AppEntry>): Map<AppEntry, List<TileItem>> {
        // One resolve is shared by all apps, so every app is checked against the same pack and
        // sources.
        val resolveResult = resolveSuggestion() ?: return emptyMap()
        val results = linkedMapOf<AppEntry, List<TileItem>>()
        apps.forEach { app -> filterSuggestions(app, resolveResult).let {
            // Insertion order follows the input list. A repeated app keeps only its last result.
            if (it.isNotEmpty()) results[app] = it.toList()
        } }
        return results
    }

    val isAutocorrectEnabled: Boolean
        get() = autoApplyPref.get()

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only this key affects the cached flag; auto-apply is read fresh on each resolve.
        if (key == "dralalio.launcher.key.ICON_ASSISTANT_ENABLED") {
            assistantEnabled = isAssistantIconEnabled()
        }
    }

    /**
     * Recomputed on every settings update, because the permission state can change without the
     * preference changing.
     */
    override fun onSettingsChanged(update: SettingsUpdate) {
        assistantEnabled = isAssistantIconEnabled()
    }

    /**
     * True only when the preference is on and the permission state is granted; the preference
     * defaults to false. The cast throws if config is not a CalendarPermissionsImpl.
     */
    fun isAssistantIconEnabled(): Boolean =
        preferences.getBoolean(
            "dralalio.launcher.key.ICON_ASSISTANT_ENABLED",
            false
        ) &&
        (config as ConfigProvider).getConfig().enabled

    /** Null when auto-apply is off or no icon pack is active or loaded. */
    suspend fun resolveSuggestion(): FolderScanner? {
        // The auto-apply preference is read on the main thread, even when the caller runs
        // elsewhere.
        val enabled = withContext(Dispatchers.Main) { isAutocorrectEnabled }
        if (!enabled) return null

        val packageName = provider.selectedIconPackPackage
        if (packageName == null) return null

        val pack: LauncherLookup? = provider.getOrLoadIconPack(packageName)
        if (pack != null) {
            return FolderScanner(
                context = provider.context,
                pack = pack,
                sourceOne = state.sourceOne,
                sourceTwo = state.sourceTwo,
                sourceThree = state.sourceThree,
                sourceFour = state.sourceFour
            )
        }
        return null
    }

    /**
     * The active apps the current icon pack has no icon for, then the shortcuts (LaunchActionJob
     * kind 0); with [skipHidden] hidden apps and shortcuts are left out. Empty unless the current
     * pack is an icon pack app (IconLoader).
     */
    suspend fun loadCustomizedApps(skipHidden: Boolean): List<*> =
        withContext(Dispatchers.Default, LaunchActionJob(this, skipHidden, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as List<*>

    /**
     * The apps and shortcuts that carry a custom icon, which applying a pack without the
     * assistant would reset (IconPackInfo asks first). An app's custom icon id is its parentId (the
     * app row's custom_icon_id), a shortcut's its usageTime (Card.revision).
     */
    fun loadCustomIcons(): List<AppEntry> {
        val model = scope as LauncherModel
        val apps = model.getActiveItems().filterIsInstance<CategoryItem>().filter { it.parentId != null }
        val shortcuts = model.getShortcuts().filterIsInstance<Card>().filter { it.usageTime != null }
        return apps + shortcuts
    }

    /**
     * The component keys of the apps and shortcuts whose custom icon the assistant set (CustomIcon
     * rows with flag bit 0, the autocorrect/restore mark; DispatchFunction2 kind 23's query).
     */
    fun autocorrectedComponentKeys(): Set<IntPair> {
        val database = (scope as LauncherModel).database
        @Suppress("UNCHECKED_CAST")
        return (DBUtil.performBlocking<Any?>(database, true, false, DispatchFunction2(23)) as List<IntPair>).toSet()
    }

    suspend fun suggestionsFor(app: AppEntry): Collection<TileItem> {
        val resolveResult = resolveSuggestion() ?: return emptyList()
        return filterSuggestions(app, resolveResult)
    }

    internal suspend fun filterSuggestions(app: AppEntry, resolveResult: FolderScanner): List<TileItem> {
        // Filtering runs off the main thread, one app at a time.
        return withContext(Dispatchers.Default) {
            resolveResult.suggestionsFor(app)
        }
    }
}
