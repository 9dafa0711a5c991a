package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * What CheckAppsChangedTask found at start, as sets of ComponentKey (component + user serial):
 * [upsert] the launchable activities to insert or refresh, [remove] the rows marked uninstalled
 * for two weeks, [disable] the rows whose activity is gone without a package event, [hide] the
 * rows marked unavailable for three days; [dbRefreshRequired] is false when a row on storage that
 * is not mounted was skipped.
 */
class CheckResult(
    @JvmField val upsert: Set<ComponentKey>,
    @JvmField val remove: Set<ComponentKey>,
    @JvmField val disable: Set<ComponentKey>,
    @JvmField val hide: Set<ComponentKey>,
    @JvmField val dbRefreshRequired: Boolean
) {

    /**
     * Brings the found changes into the model: the packages of the [upsert] set are updated as a
     * LauncherContext task (one per package and user; it starts itself on the model).
     * A [disable] row gets what its missed package event would have done: a package no longer
     * installed for the row's user is marked uninstalled as a removal marks it (KeyedEntryTask
     * mode 1, which also drops its shortcuts and widgets), and any other package is updated with
     * the [upsert] ones, which drops the row of the activity that is gone.
     */
    fun apply(callback: LauncherShortcutCallback, database: Database, preferences: SharedPreferences) {
        val koin = GlobalContext.get()
        val users = callback.userRepository as FeatureFlags3
        val (uninstalled, changed) = packagesOf(disable).partition {
            val user = users.getUserHandleForSerial(it.userId)
            user == null || !callback.inner.isPackageEnabled(it.secret, user)
        }
        if (uninstalled.isNotEmpty()) {
            KeyedEntryTask(uninstalled.toSet(), callback.coroutineScope, koin.get<AppsProviderHolder>(), database, koin.get<ItemCache>(), 1)
        }
        val updated = packagesOf(upsert) + changed
        if (updated.isEmpty()) return
        LauncherContext(
            updated,
            callback,
            callback.coroutineScope,
            koin.get<AppsProviderHolder>(),
            database,
            callback.userRepository,
            koin.get<ItemCache>(),
            koin.get<Session2>(),
            callback.context.packageManager,
            preferences
        )
    }

    companion object {
        /** The (package, user serial) pairs of [keys], once each. */
        @JvmStatic
        fun packagesOf(keys: Set<ComponentKey>): Set<Credentials> =
            keys.mapTo(LinkedHashSet()) { Credentials(it.componentName.packageName, it.userId) }

        /**
         * LauncherSetupCoroutine kind 24, run at every normal start (and on the first
         * packages-available event): compares the App table with the installed launchable
         * activities (CheckAppsChangedTask) and applies the result.
         */
        @JvmStatic
        suspend fun syncInstalledApps(callback: LauncherShortcutCallback) {
            val koin = GlobalContext.get()
            val database = koin.get<Database>()
            val preferences = koin.get<SharedPreferences>()
            val settings = UpdateSettings(callback, callback.context, preferences, database.appDao, callback.userRepository)
            // The check reads the database, so it runs on IO, off the caller's (main) thread.
            val result = withContext(Dispatchers.IO) { CheckAppsChangedTask(settings)(this) }
            result.apply(callback, database, preferences)
        }
    }
}
