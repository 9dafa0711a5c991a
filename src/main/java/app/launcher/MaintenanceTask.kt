package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit

internal class MaintenanceTask(
    private val preferences: SharedPreferences,
    private val components: MaintenanceComponents,
    private val database: CacheDatabase,
    private val updateChecker: UpdateManager,
    private val usageReporter: UsageReporter,
    private val workScheduler: WorkScheduler
) {
    suspend fun runMaintenance() {
        updateChecker.maybeShowUpdateTip()
        CleanupTask(
            components.context,
            components.usageStats,
            components.database,
            components.updateChecker,
            components.usageReporter
        ).run()
        // The database cleanup runs once the interval since the stored time has elapsed; a missing
        // key reads as 0, so the first run cleans up.
        if (CursorColumns.isExpired(preferences.getLong(KEY_LAST_AUTO_CLEANUP_DB_TIME, 0), DatabaseCleanup.DB_CLEANUP_THRESHOLD_TIME_SPAN)) {
            DatabaseCleanup(database.database, database.preferences).runCleanup()
        }
        // Runs after both cleanups, so reporting waits for them to finish.
        reportIfNeeded()
        // The maintenance time is written last, so it is skipped if an earlier step throws.
        preferences.edit {
            putLong(KEY_LAST_MAINTENANCE_WORK_TIME,
                System.currentTimeMillis()
            )
        }
    }

    suspend fun reportIfNeeded() {
        // Schedules the upload only when the work is known not to be scheduled yet
        if (!usageReporter.isUsageReportUploadAllowed() || workScheduler.isWorkScheduled(
                ReportType.USAGE_REPORT_UPLOAD_PERIODICALLY).getOrNull() != false) {
            return
        }
        usageReporter.scheduleUsageReportUpload()
    }

    companion object {
        private const val KEY_LAST_AUTO_CLEANUP_DB_TIME = "dralalio.launcher.key.LAST_AUTO_CLEANUP_DB_TIME"
        private const val KEY_LAST_MAINTENANCE_WORK_TIME = "dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME"
    }
}
