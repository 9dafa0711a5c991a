package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.KoinComponent
import org.koin.core.component.inject

class IconResolver2(
    internal val settings: DotsState,
    val key: String,
    private val context: ContextThemeWrapper,
    size: Int,
    path: Path,
) : IconProvider2, KoinComponent {

    // Bundled icon tables
    internal val appMap = AppIconTable.aliasIcons
    private val categoryMap = CategoryIcons.byLabel
    private val appColors = AppIconTable.appColors

    private val scanBackend: ScanBackend by inject()

    /** Icon hashes by flattened component name (read by SuspendTask3's loadAppIcon). */
    internal val iconCache: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()

    // Icon loaders — built once per provider, shared across calls
    internal val primaryLoader = ConfigUpdate(settings, context, size, path)
    /**
     * Separate loaders exist only when optionalFlagA is set, with variants 2 and 1. Otherwise all
     * three names share primaryLoader, so nothing extra is built.
     */
    internal val secondaryLoader = if (settings.optionalFlagA) ConfigUpdate(settings, context, size, path, 2) else primaryLoader
    internal val tertiaryLoader = if (settings.optionalFlagA) ConfigUpdate(settings, context, size, path, 1) else primaryLoader

    override suspend fun checkChromeAdaptive(): Boolean = settings.visible

    override fun isFolderEntry(entry: AppEntry): Boolean = true

    fun appKey(key: String): String? =
        if (appMap.containsKey(key)) "app_$key" else null

    override fun getFolderKeyForCategory(key: String): String? =
        if (categoryMap.containsKey(key)) "cat_$key" else null

    internal fun lookupIcon(key: String): Int? = when {
        key.startsWith("cat_") -> categoryMap[key.removePrefix("cat_")]
        key.startsWith("act_") -> {
            val name = key.removePrefix("act_")
            // Only "act_folder" maps to a drawable; any other action name gives null, and
            // loadShortcutIcon then returns null.
            if (name == "folder") R.drawable.ic_ip_act_folder else null
        }
        key.startsWith("app_") -> appMap[key.removePrefix("app_")] as Int?
        else -> null
    }

    /** Loads the icon for a prefixed icon key ("cat_", "app_" or "act_"). */
    override suspend fun loadShortcutIcon(key: String, info: KeyValue, id: Int, target: IconTarget, isResult: Boolean): Drawable? {
        val fallback: suspend () -> Drawable? = { target.loadDrawable() }
        // The key is wrapped into the KeyValue so the loader sees which prefixed key produced the
        // icon, while info.key stays unchanged.
        val keyedInfo = KeyValue(info.key, KeyValue(key, info))
        if (key.startsWith("cat_")) {
            val resId = lookupIcon(key) ?: return null
            return loadResourceIcon(resId, keyedInfo, id, fallback, isResult)
        }
        if (key.startsWith("app_")) {
            // substring(4) strips the four-character "app_" prefix, the same as removePrefix in
            // lookupIcon.
            return loadIconForKey(key.substring(4), keyedInfo, id, fallback, isResult)
        }
        if (key.startsWith("act_")) {
            val resId = lookupIcon(key) ?: return null
            return loadResourceIcon(resId, keyedInfo, id, fallback, isResult)
        }
        // A key with no known prefix is drawn as resource 0 only when settings.optionalFlagB is set;
        // otherwise it yields null.
        if (settings.optionalFlagB) {
            return loadResourceIcon(0, keyedInfo, id, fallback, isResult)
        }
        return null
    }

    suspend fun loadIconForKey(key: String, info: KeyValue, id: Int, fallback: (suspend () -> Drawable?)?, isResult: Boolean): Drawable? {
        // Get icon from icon map
        val resId = resolveAppIcon(key);

        // Wraps the nullable fallback so renderIcon always has a callable; a null fallback makes a
        // failed load return null.
        val failback: suspend () -> Drawable? = { fallback?.invoke() };
        return renderIcon(isResult, resId, failback, id, info);
    }

    suspend fun loadResourceIcon(resId: Int, info: KeyValue, id: Int, fallback: (suspend () -> Drawable?)?, isResult: Boolean): Drawable? {
        val failback: suspend () -> Drawable? = { fallback?.invoke() };
        return renderIcon(isResult, resId, failback, id, info);
    }

    // Draws the icon off the main thread, using the fallback when nothing can be drawn
    private suspend fun renderIcon(isResult: Boolean, resId: Int, fallback: suspend () -> Drawable?, size: Int, info: KeyValue): Drawable? =
        withContext(Dispatchers.IO) {
            val loader = if (isResult) secondaryLoader else primaryLoader
            loader.renderIcon(resId, ValuesFunction(1, 1, null), size, info) as Drawable? ?: fallback()
        }

    /** Finds the best icon key for package (alternatives). */
    suspend fun resolveAppIcon(app: String): Int = if (settings.optionalFlagB) 0 else {
        // Check app list
        appMap[app] as Int? ?: run {
            // Check app alternatives
            val altList = scanBackend.getSimilarApps(app, true);
            altList.firstNotNullOfOrNull { categoryMap[it] } ?: // nothing found, default
                R.drawable.ic_ip_act_unknown_app;
        }
    }

    /** Tells where the icon for a package comes from. */
    suspend fun iconSource(app: String): IconSource {
        if (appMap.containsKey(app)) return IconSource.INDIVIDUAL
        // A ServerConnectionException counts as having no similar apps, so the answer drops to
        // FALLBACK rather than failing.
        val altList = try {
            scanBackend.getSimilarApps(app, true)
        } catch (e: ServerConnectionException) {
            emptyList()
        }
        for (alt in altList) {
            if (categoryMap[alt] != null) return IconSource.CATEGORY
        }
        return IconSource.FALLBACK
    }

    private suspend fun loadItemIcon(shortcut: AppInfo, fallback: (suspend () -> Drawable?)?, id: Int, isResult: Boolean): Drawable? {
        val callback = ShortcutLabels.labelOf(shortcut);
        val info = KeyValue(shortcut.fontId, callback);
        val fObj = when (shortcut.style) {
            // Style 0 from the launcher's own package gets the slash action icon instead of a
            // package lookup.
            0 -> if (shortcut.fontId == "dralalio.launcher") {
                loadResourceIcon(R.drawable.ic_ip_act_slash, info, id, fallback, isResult);
            } else {
                loadIconForKey(shortcut.fontId, info, id, fallback, isResult);
            }
            3 -> loadResourceIcon(R.drawable.ic_ip_act_folder, info, id, fallback, isResult);
            4 -> loadResourceIcon(R.drawable.ic_ip_act_link_diagonal, info, id, fallback, isResult);
            else -> loadIconForKey(shortcut.fontId, info, id, fallback, isResult);
        };
        return fObj;
    }


    // Resolves the icon for any app entry
    override suspend fun loadIcon(context: Context, info: AppEntry, target: IconTarget, id: Int, isResult: Boolean): Drawable? {
        val fallback: suspend () -> Drawable? = { target.loadDrawable() }
        return when (info) {
            is CategoryItem -> loadBadgedIcon(info.componentName, target, id, isResult);
            is Card -> loadItemIcon(info.toShortcutInfo(), fallback, id, isResult);
            is IconResolver -> {
                val keyVal = ShortcutLabels.keyOf(info)
                // A zero resourceId means there is no icon, so this returns null before anything
                // is drawn. The fallback here is always the package manager's default activity
                // icon and ignores the caller's fallback.
                val resId = info.sourceType.takeIf { it != 0 } ?: return null;
                val fObj: () -> Drawable? = { context.packageManager.defaultActivityIcon };
                renderIcon(isResult, resId, fObj, id, keyVal)
            }
            is ShortcutEntry -> null;
            is ListItem -> null;
            else -> {
                val keyVal = ShortcutLabels.keyOf(info)
                loadIconForKey(info.userInfo.packageName, keyVal, id, fallback, isResult);
            }
        }
    }

    override suspend fun loadBadgedIcon(activity: ActivityInfo2, target: IconTarget, id: Int, isResult: Boolean): Drawable? {
        return loadIconForKey(activity.key.packageName, KeyValue(activity.key.packageName, activity), id, { target.loadDrawable() }, isResult);
    }

    override suspend fun resolveIcon(shortcut: AppInfo, drawable: Drawable?, id: Int, isResult: Boolean): Drawable? {
        // The given drawable serves only as the fallback, used when the loader cannot draw the
        // shortcut.
        val getDrawable: () -> Drawable? = { drawable };
        return loadItemIcon(shortcut, getDrawable, id, isResult);
    }

    override fun lookupByComponent(name: ComponentName): String? {
        return appKey(name.packageName);
    }

    override fun supportsBadges(): Boolean {
        return true;
    }

    override fun hasFolder(): Boolean {
        return false;
    }

    override fun folderIconName(): String = "act_folder";

    override fun getUserKey(): String = key

    /**
     * Where the pack's icon for a package comes from (iconSource): its own icon, the icon of a
     * category a similar app belongs to, or the fallback icon.
     */
    enum class IconSource { INDIVIDUAL, CATEGORY, FALLBACK }

    companion object

}

/** Whether the package name is an Anycons (NLD) key; the form Kotlin callers use (IconResolver2.isNldKey). */
fun IconResolver2.Companion.isNldKey(key: String): Boolean = NldUtil.isNldKey(key)
