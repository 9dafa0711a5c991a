package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the automatic database cleanup and stores the time of the last successful run.
 */
internal class DatabaseCleanup(
    @JvmField val database: Database,
    private val preferences: SharedPreferences
) {

    /**
     * The timestamp is taken before the work starts, so a stored value marks when the last
     * successful cleanup began, not when it finished.
     */
    suspend fun runCleanup() {
        val now = System.currentTimeMillis()

        // VotingDataQuery kind 0 is the cleanup itself: old survey responses, saves, activity,
        // launches and app-use rows are deleted; false when any step failed with an SQLException.
        @Suppress("UNCHECKED_CAST")
        val success = withContext(Dispatchers.IO, VotingDataQuery(0, now, null, this) as suspend CoroutineScope.() -> Boolean)

        if (success) {
            preferences.edit {
                putLong(PREF_LAST_AUTO_CLEANUP_DB_TIME, now)
            }
        }
    }

    companion object {
        private const val PREF_LAST_AUTO_CLEANUP_DB_TIME =
            "dralalio.launcher.key.LAST_AUTO_CLEANUP_DB_TIME"

        /** The span after which MaintenanceTask runs the cleanup again: the maintenance work's week. */
        const val DB_CLEANUP_THRESHOLD_TIME_SPAN = 604800000L
    }
}
