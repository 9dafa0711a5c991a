/*
 * Records when a database reinitialization happens and runs it at most once. The run optionally
 * clears the icon cache and rebuilds the icon renderer, then hands the LauncherModel a task of
 * type 6 that carries this object. reinitializationType selects what is reset (1 labels, 2 icons,
 * 3 both), and the public fields expose that choice and the collaborators to that task. With
 * resetOnCreate, construction writes the timestamp and launches execute itself; otherwise the
 * caller must call execute.
 */
package app.launcher

import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.edit
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DatabaseInitializer(
    private val resetOnCreate: Boolean,
    // 1 = labels, 2 = icons, 3 = all properties
    @JvmField val reinitializationType: Int,
    coroutineScope: CoroutineScope,
    private val preferences: SharedPreferences,
    @JvmField val database: Database,
    @JvmField val labelCache: Formatter,
    @JvmField val iconCache: ItemCache,
    @JvmField val propertyStore: ExtraMarker,
    private val appsProvider: AppsProviderHolder,
    // The launcher apps callback, as Launcher hands it in (its AppListStore side).
    @JvmField val iconLoader: AppListStore,
    private val appRepository: Session2,
    @JvmField val packageManager: PackageManager,
    private val scope: IconPackManager,
    private val scopeContext: IconProvider
) {
    /**
     * Guards against a second run, which fails with IllegalStateException.
     */
    private var executed = false
    /**
     * Read before the init block writes a new time, so it holds the previous value, or 0 if none
     * was ever stored.
     */
    @JvmField val lastUpdatedDbTime = preferences.getLong(KEY_LAST_UPDATED_DB_TIME, 0L)
    /**
     * For example, type 3 makes both flags true, while values outside 1 to 3 make both false.
     */
    private val resetLabels = reinitializationType == 1 || reinitializationType == 3
    private val resetIcons = reinitializationType == 2 || reinitializationType == 3

    /** The shortcut factory the refresh step (ActionLambda 13) rebuilds shortcut rows with. */
    @JvmField val ownerHolder: () -> ShortcutEntityFactory = { appRepository }
    /** Pinned item titles are normalized again when labels are reset (ActionLambda 13). */
    @JvmField val refreshPinned = resetLabels
    /** The label-related preferences are saved again when labels are reset (ActionLambda 13). */
    @JvmField val refreshPreferences = resetLabels

    /**
     * Runs after all property initializers above, so the flags are set before execute is launched.
     */
    init {
        if (resetOnCreate) {
            preferences.edit {
                putLong(KEY_LAST_UPDATED_DB_TIME, System.currentTimeMillis())
            }
            coroutineScope.launch {
                execute()
            }
        }
    }

    suspend fun execute() {
        // Skipped with resetOnCreate because init already wrote the timestamp.
        if (!resetOnCreate) {
            preferences.edit {
                putLong(KEY_LAST_UPDATED_DB_TIME, System.currentTimeMillis())
            }
        }
        check(!executed)
        executed = true

        // Values outside 1 to 3 are logged as "null".
        AppLog.lock.log("execute: reinitializationType=${when (reinitializationType) {
            1 -> "LABELS"
            2 -> "ICONS"
            3 -> "ALL_PROPERTIES"
            else -> "null"
        }})")

        // Only types 2 and 3 clear the cache and replace the renderer before the task starts.
        if (resetIcons) {
            (scope as IconPackManager).clearCache()
            val c = scopeContext
            c.iconRenderer = c.createIconRenderer()
        }
        (appsProvider as LauncherModel).startTask(6, ActionLambda(13, this@DatabaseInitializer))
    }

    companion object {
        private val KEY_LAST_UPDATED_DB_TIME = "dralalio.launcher.key.LAST_UPDATED_DB_TIME"
    }
}
