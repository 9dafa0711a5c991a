package app.launcher

import kotlin.Result

import android.app.usage.UsageEvents
import android.app.usage.UsageEventsQuery
import android.app.usage.UsageStatsManager
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data access layer for raw usage events.
 */
internal class UsageEventsReader(
    private val usageStats: UsageStatsManager,
    private val permissions: PermissionChecker,
    private val userState: UserStateCheck
) {

    suspend fun fetchIntervals(query: DateRange): Result<List<UsageInterval>> {
        return withContext(Dispatchers.IO) {
            queryIntervals(query)
        }
    }

    private fun queryIntervals(query: DateRange): Result<List<UsageInterval>> {
        // Newer platforms can filter the event types on the system side
        val events = if (BuildVersions.atLeastV) {
            usageStats.queryEvents(
                UsageEventsQuery.Builder(query.start, query.end)
                    .setEventTypes(
                        UsageEvents.Event.SCREEN_INTERACTIVE,
                        UsageEvents.Event.SCREEN_NON_INTERACTIVE
                    )
                    .build()
            )
        } else {
            usageStats.queryEvents(query.start, query.end)
        }
        // An empty result is ambiguous: it can mean a locked user or missing permission rather
        // than no use, so those cases fail instead of returning an empty list.
        if (events == null || !events.hasNextEvent()) {
            if (userState.isUserLocked() && BuildVersions.atLeastR) {
                return Result.failure(UnknownAppUseException("User is not unlocked"))
            }
            if (!permissions.hasUsageStatsAccess()) {
                return Result.failure(UnknownAppUseException("Usage stats permission not granted"))
            }
            return Result.success(emptyList())
        }

        var start = query.start
        val end = query.end
        val output = mutableListOf<UsageInterval>()
        // One Event object is reused and overwritten by each getNextEvent call.
        val event = UsageEvents.Event()

        // Screen-on time is rebuilt as intervals: SCREEN_INTERACTIVE moves the start,
        // SCREEN_NON_INTERACTIVE closes an interval from it. If the first event is
        // non-interactive, the interval runs from query.start. Other event types, returned on
        // older platforms, are ignored.
        while (events.getNextEvent(event)) {
            when (event.eventType) {
                UsageEvents.Event.SCREEN_INTERACTIVE -> start = event.timeStamp
                UsageEvents.Event.SCREEN_NON_INTERACTIVE ->
                    output.appendInterval(start, event.timeStamp)
            }
            // A closed interval leaves no open start behind
            if (event.eventType == UsageEvents.Event.SCREEN_NON_INTERACTIVE) start = end
        }
        // Closes a screen-on period still open at query.end. After a trailing non-interactive
        // event start equals end, so nothing more is added.
        output.appendInterval(start, end)

        return Result.success(output)
    }

    private fun MutableList<UsageInterval>.appendInterval(start: Long, end: Long) {
        val duration = (end - start).milliseconds
        // Zero or negative spans are dropped, e.g. start 5000 and end 5000 adds nothing.
        if (duration > Duration.ZERO) {
            add(UsageInterval(start, duration))
        }
    }

    companion object {
        /** [queryIntervals] in SuspendLauncherTask 21's form: the intervals, or an ErrorResult with the failure. */
        @JvmStatic
        fun queryIntervals(reader: UsageEventsReader, query: DateRange): java.io.Serializable =
            reader.queryIntervals(query).fold({ ArrayList(it) }, { ErrorResult(it) })
    }
}
