/*
 * Logs an analytics event when the launcher reaches certain whole days since it was last set as
 * default. doWork computes that day count and compares it with the last logged day stored in
 * shared preferences. It then launches the logging on an injected scope and stores the day
 * afterwards, so each milestone is logged at most once and in rising order.
 */
package dralalio.launcher.analytics

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.launcher.Analytics
import app.launcher.Analytics2
import app.launcher.DefaultLauncherManager
import app.launcher.getValue
import app.launcher.setValue
import app.launcher.SharedPrefValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.launcher.KoinComponent
import org.koin.core.component.inject

class RetentionEventsWorker(
    context: Context,
    workerInputData: WorkerParameters,
) : CoroutineWorker(context, workerInputData), KoinComponent {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Example: if the last logged day is 3 and today is day 30, retention_day_30 is
            // logged; any day from 4 to 29 logs nothing, and day 30 seen again later is skipped.
            retentionDay.let { day ->
                if (day > lastLoggedRetentionDay && day in Companion.retentionDays) {
                    workerScope.launch {
                        Analytics.logEvent(analytics, "retention_day_$day")
                        lastLoggedRetentionDay = day
                    }
                }
            }

            // Success is returned without waiting for the launched logging to finish.
            Result.success()
        }
    }

    private val scope: CoroutineScope by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val defaultLauncherManager: DefaultLauncherManager by inject()

    /** Whole days since the launcher became the default, the day RetentionScheduler waits for. */
    private val retentionDay: Int
        get() = ((System.currentTimeMillis() - defaultLauncherManager.lastSetAsDefaultDateMillis) / 86400000L).toInt()
    private val workerScope: CoroutineScope by inject()
    private val analytics: Analytics2 by inject()

    // Declared after the injected properties: reads sharedPreferences while the worker is constructed
    private var lastLoggedRetentionDay: Int by SharedPrefValue(
        sharedPreferences,
        "dralalio.launcher.key.LAST_LOGGED_RETENTION_DAY",
        0, 1)

    companion object {
        // These are the only days that may be logged; a day between them, such as 10, is never
        // logged.
        internal val retentionDays = intArrayOf(1, 2, 3, 30, 90)
    }
}
