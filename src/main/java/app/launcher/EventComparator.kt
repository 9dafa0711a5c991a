package app.launcher

/**
 * The in-memory order of loaded calendar instances (CalendarInfo), used when the work profile
 * query (which has no sort order) added rows: the same keys as the SQL sort order, in turn.
 */
abstract class EventKeySelector : (Any?) -> Comparable<*>?

/**
 * Whether an instance touches [julianDay]: kind 2 tests its start day, kind 3 its end day. The key
 * is false for a match, so matching instances sort first (the SQL "startDay = day DESC").
 */
class DayKeySelector(private val julianDay: Int, private val kind: Int) : EventKeySelector() {
    override fun invoke(event: Any?): Comparable<*> {
        val info = event as CalendarInfo
        return if (kind == 2) info.startDay != julianDay else info.endDay != julianDay
    }
}

/**
 * One column of the SQL order, ascending: 6 startDay, 7 allDay, 8 begin, 9 end, 10 event_id.
 */
class ColumnKeySelector(private val kind: Int) : EventKeySelector() {
    override fun invoke(event: Any?): Comparable<*> {
        val info = event as CalendarInfo
        return when (kind) {
            6 -> info.startDay
            7 -> info.allDay
            8 -> info.startMillis
            9 -> info.endMillis
            else -> info.eventId
        }
    }
}

/** Compares by each selector in turn; the first that differs decides ([kind] 3: compareBy). */
class EventComparator(private val kind: Int, private val selectors: Array<EventKeySelector>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValuesBy(a, b, *selectors)
}
