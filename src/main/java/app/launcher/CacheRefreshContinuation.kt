package app.launcher

import java.util.Calendar
import app.launcher.CalendarDateUtils as CalendarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the events of the next two days and works out when they have to be loaded again.
 */
class CacheRefreshContinuation(
    private val owner: CalendarEventsManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val calendar = Calendar.getInstance()
        val now = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_MONTH, 2)
        val end = calendar.timeInMillis
        // The load runs on the IO dispatcher, and the result replaces the whole event list, so
        // events outside the two-day window are dropped.
        owner.calendars = withContext(Dispatchers.IO) { owner.permissionsDelegate.loadEvents(now, end) }
        // Refresh again in four hours at the latest.
        owner.nextRefreshTime = 14400000L + now
        if (owner.calendars.any { (it as CalendarInfo).allDay }) {
            // All-day events change at midnight, so refresh no later than the start of the next day.
            calendar.timeInMillis = now
            CalendarUtils.clearTime(calendar)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val nextDay = calendar.timeInMillis
            val nextRefreshTime = owner.nextRefreshTime
            // Keeps the earlier of the two times, e.g. at 22:00 midnight (two hours) wins over the
            // four-hour limit.
            owner.nextRefreshTime = if (nextDay > nextRefreshTime) nextRefreshTime else nextDay
        }
        // Listeners get the load start time, which is also the base of nextRefreshTime.
        owner.loadUpcomingEvents(now)
    }
}
