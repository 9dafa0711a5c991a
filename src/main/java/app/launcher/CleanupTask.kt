package app.launcher

import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * The cleanup step of the periodic maintenance work (MaintenanceTask builds it from the
 * MaintenanceComponents it is handed): the app context, usage stats, the cache database, the
 * update checker and the usage reporter. Nothing in the project says what this step removes
 * beyond the database cleanup MaintenanceTask runs itself, so [run] does no more than that
 * caller relies on: it returns once the step is done.
 */
internal class CleanupTask(
    @JvmField val context: Context,
    @JvmField val usageStats: UsageStatsManager,
    @JvmField val database: CacheDatabase,
    @JvmField val updateChecker: UpdateManager,
    @JvmField val usageReporter: UsageReporter,
) {
    suspend fun run() {
    }
}
