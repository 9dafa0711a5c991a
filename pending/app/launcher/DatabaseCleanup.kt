package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the automatic database cleanup and stores the time of the last successful run.
 */
internal class DatabaseCleanup(
    private val database: Database,
    private val preferences: SharedPreferences
) {

    /**
     * The timestamp is taken before the work starts, so a stored value marks when the last
     * successful cleanup began, not when it finished.
     */
    suspend fun runCleanup() {
        val now = System.currentTimeMillis()

        val success = withContext(Dispatchers.IO) {
            try {
                database.itemDao().deleteAllNotInWorkspace()

                database.appDao().deleteEmptyHiddenCategories()
                database.appDao().deleteRemovedApps()

                database.appDao().deleteExpiredWidgets()
                database.appDao().deleteRemovedWidgets()

                true
            } catch (_: Exception) {
                false
            }
        }

        if (success) {
            preferences.edit {
                putLong(PREF_LAST_AUTO_CLEANUP_DB_TIME, now)
            }
        }
    }

    companion object {
        private const val PREF_LAST_AUTO_CLEANUP_DB_TIME =
            "dralalio.launcher.key.LAST_AUTO_CLEANUP_DB_TIME"
    }
}
