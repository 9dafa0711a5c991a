/*
 * Queues retention-event work for the next retention day after the last one logged, timed from
 * when the launcher became default. Nothing is queued unless the launcher is the default package
 * and a later day remains; REPLACE under one unique name leaves a single pending request.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import dralalio.launcher.analytics.RetentionEventsWorker
import java.util.concurrent.TimeUnit

class RetentionScheduler {
    suspend fun scheduleRetention(
        scope: CoroutineScope2,
        preferences: SharedPreferences,
        settings: ArcadeSettings
    ) {
        if (!(settings as DefaultLauncherManager).isLauncherDefaultPackage()) return

        val lastLoggedDay = preferences.getInt("dralalio.launcher.key.LAST_LOGGED_RETENTION_DAY", 0)

        val now = System.currentTimeMillis()

        val defaultLauncherTime = settings.lastSetAsDefaultDateMillis

        // Takes the first entry of retentionDays above the stored day, in list order; a missing
        // key reads as 0.
        val day = RetentionEventsWorker.retentionDays.firstOrNull { day -> day > lastLoggedDay } ?: return

        // Time left until the next retention day, counted from when the launcher became default.
        val delay = (day * 86400000L) - (now - defaultLauncherTime)

        val request = OneTimeWorkRequest.Builder(RetentionEventsWorker::class.java)
            .apply {
                // Day 7 with the default set 2 days ago gives a 5-day delay; a day already past
                // gives zero or less, so the work is queued with no initial delay.
                if (delay > 0) {
                    setInitialDelay(delay, TimeUnit.MILLISECONDS)
                }
                keepResultsForAtLeast(5, TimeUnit.MINUTES)
            }.build()

        (scope as WorkScheduler).enqueueUniqueOneTimeWork(
            workName = ReportType.RETENTION_EVENTS,
            request = request,
            existingPolicy = ExistingWorkPolicy.REPLACE
        )
    }
}
