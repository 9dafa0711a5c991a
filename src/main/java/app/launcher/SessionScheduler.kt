package app.launcher

import android.content.Context
import common.ActivityDao
import dralalio.launcher.savesystem.Database
import org.koin.core.context.GlobalContext

/**
 * What PeriodicUploadContinuation's usage-tracking kind (0) runs on: the session it counts from
 * ([sessionStart], wall-clock), the [clock] (a TrackingClock) that has run since tracking began,
 * the [environment] whose context the stored usage is read through, and the [usageStorage] the
 * running total goes to once a minute.
 */
class SessionScheduler(
    @JvmField val environment: Environment,
    @JvmField val clock: Any,
    @JvmField val usageStorage: UsageStorage,
    @JvmField val sessionStart: Long
) {
    /** The context the tracking reads stored usage through. */
    interface Environment {
        val context: Context
    }

    /** Keeps the running usage total of the session, in milliseconds. */
    interface UsageStorage {
        fun storeDuration(total: Long)
    }
}

/** The clock of a running usage count: [startTime] is when the count began (wall-clock ms). */
class TrackingClock(@JvmField val startTime: Long)

/** The Activity rows of [type] that started in [start, end). */
class UsageEventFilter(@JvmField val type: Int, @JvmField val end: Long, @JvmField val start: Long)

object UsageQueries {
    /**
     * The stored usage time of the rows [filter] selects, from the Activity table (ActivityDao).
     * With [clampToWindow] only the part of each row inside the window counts; with
     * [includeOtherTypes] rows of every type count, else only the filter's type.
     */
    @JvmStatic
    fun queryDuration(
        context: Context,
        clampToWindow: Boolean,
        includeOtherTypes: Boolean,
        filter: UsageEventFilter
    ): Long {
        val dao: ActivityDao = GlobalContext.get().get<Database>().activityDao
        return dao.getActivities(filter.start, filter.end)
            .filter { includeOtherTypes || it.type == filter.type }
            .sumOf {
                if (clampToWindow) {
                    (minOf(it.startTimeMillis + it.durationMillis, filter.end) -
                        maxOf(it.startTimeMillis, filter.start)).coerceAtLeast(0L)
                } else {
                    it.durationMillis
                }
            }
    }
}
