/*
 * Runs one of three suspending jobs against a receiver, chosen by an integer kind fixed at
 * construction: an endless writer of usage time that stores a total every minute, a calendar event
 * query over a time window, and one step of a report upload that returns a WorkManager result. The
 * calendar constructor fixes kind 1 and carries the window, while the general one takes any kind
 * and leaves the window at zero. invoke casts the receiver to the type its kind expects, so a
 * mismatched pair fails with a cast error when invoked.
 */
package app.launcher

import dralalio.launcher.usage.report.UsageReportUploadWorker
import androidx.work.ListenableWorker.Result.Failure as FailureResult
import androidx.work.ListenableWorker.Result.Retry as RetryResult
import androidx.work.ListenableWorker.Result.Success as SuccessResult
import android.text.format.Time
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Background coroutine bodies: usage tracking (kind 0), calendar event loading (kind 1)
 * and usage report upload (any other kind), run on [receiver].
 */
class PeriodicUploadContinuation private constructor(
    private val kind: Int,
    private val receiver: Any,
    private val startTime: Long,
    private val endTime: Long
) {

    constructor(eventsManager: CalendarEventsManager, startTime: Long, endTime: Long) :
        this(1, eventsManager, startTime, endTime)

    /**
     * The window stays zero here, and only loadCalendarEvents reads it, so this constructor suits
     * the usage and upload kinds.
     */
    constructor(receiver: Any, kind: Int) : this(kind, receiver, 0L, 0L)

    /**
     * The scope argument is not used by any branch.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> trackUsage(receiver as SessionScheduler)
            1 -> loadCalendarEvents(receiver as CalendarEventsManager)
            else -> uploadReport(receiver as UsageReportUploadWorker)
        }

    /**
     * The loop has no exit, so this only ends when delay is cancelled, which the Nothing return
     * type reflects.
     */
    private suspend fun trackUsage(scheduler: SessionScheduler): Nothing {
        scheduler.run {
            val sessionStart = this.sessionStart
            val currentTimeMillis = System.currentTimeMillis()
            // The time queried from sessionStart to now is added to elapsed once, before the first
            // store.
            var delta = UsageQueries.queryDuration(
                environment.context,
                true,
                false,
                UsageEventFilter(0, currentTimeMillis, sessionStart)
            )
            var elapsed = System.currentTimeMillis() - (clock as TrackingClock).startTime
            // Store the running total, then wait until the next full minute.
            while (true) {
                elapsed += delta
                usageStorage.storeDuration(elapsed)
                // For example, elapsed 125000 gives 60000 - 5000 = 55000, so the next stored total
                // is 180000. From then on each wait is 60000, and the total grows by the waited
                // amount rather than by measured time.
                delta = 60000L - elapsed % 60000L
                delay(delta)
            }
        }
    }

    private suspend fun loadCalendarEvents(eventsManager: CalendarEventsManager): Any? {
        val loader = eventsManager.permissionsDelegate
        // When the feature is off, an empty list is returned before any query.
        if (!(eventsManager.licenseStatus as ConfigProvider).featureConfig.enabled) {
            return emptyList<CalendarInfo>()
        }
        val events = ArrayList<Any>()
        val timeZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        // The offset is passed in seconds, so a zone of UTC+2 with no DST gives 7200.
        val julianDay = Time.getJulianDay(startTime, (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 1000L)
        // The query orders events whose start or end day equals this Julian day ahead of the rest.
        val sortOrder = String.format(
            Locale.ROOT,
            "startDay = %d DESC, endDay = %d DESC, startDay ASC, allDay ASC, begin ASC, end ASC, event_id ASC",
            julianDay,
            julianDay
        )
        // The mapper may set this flag while reading rows, and only then are results re-sorted in
        // memory using the day and column selectors below.
        val needsSorting = BooleanRef()
        val collector = CalendarEventCursorMapper(needsSorting, loader, timeZone, events)
        loader.queryEvents(
            startTime,
            endTime,
            CalendarEventLoader.projectionPermissionsFull,
            CalendarEventLoader.projectionPermissionsMinimal,
            sortOrder
        ) { cursor, isWorkProfile -> collector.invoke(cursor, isWorkProfile) }
        if (needsSorting.owner) {
            val selectors = arrayOf<EventKeySelector>(
                DayKeySelector(julianDay, 2),
                DayKeySelector(julianDay, 3),
                ColumnKeySelector(6),
                ColumnKeySelector(7),
                ColumnKeySelector(8),
                ColumnKeySelector(9),
                ColumnKeySelector(10)
            )
            events.sortWith(EventComparator(3, selectors))
        }
        return events
    }

    private suspend fun uploadReport(usageReportUploadJobService: UsageReportUploadWorker): Any {
        usageReportUploadJobService.run {

            val featuresChecker =
                this.featuresChecker.value
            // Without opt-in, the periodic work is cancelled by name and the run fails, so it is
            // not retried.
            if (!featuresChecker.isWellbeingOptedIn()) {
                this.scheduler.value.cancelWorkByName(
                    ReportType.USAGE_REPORT_UPLOAD_PERIODICALLY
                )
                return FailureResult()

            }
            val nextUsageReportTime = featuresChecker.prefs
                .getLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", 0L)
            // Zero means the start time was never stored, so an error is logged and the run fails
            // without retry.
            if (nextUsageReportTime == 0L) {
                ErrorLogger.report(IllegalStateException("Report start time not set"))
                return FailureResult()

            }
            val currentTimeMillis = System.currentTimeMillis()
            // Only report periods that ended at least one hour ago.
            val second = currentTimeMillis - 3600000L
            // For example, at 10:00 with a stored start of 08:30, the range 08:30 to 09:00 is
            // uploaded. Success stores that range, and failure returns Retry without storing it.
            if (second > nextUsageReportTime) {
                if (UsageReportUploadWorker.upload(
                        this,
                        nextUsageReportTime,
                        second,
                        currentTimeMillis
                    )
                ) {
                    UsageReportUploadWorker.storeReportRange(this, nextUsageReportTime, second)
                    return SuccessResult()

                }
                return RetryResult()

            } else {
                // The stored start is still within the last hour, so a range that begins and ends
                // at the cutoff is stored and the run succeeds.
                UsageReportUploadWorker.storeReportRange(this, second, second)
                return SuccessResult()

            }
        }
    }
}
