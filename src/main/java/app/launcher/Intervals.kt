package app.launcher

import kotlin.time.Duration.Companion.milliseconds

/** Refresh intervals as the weather repository reads them from remote config. */
object Intervals {
    /**
     * The interval, given in milliseconds, as whole milliseconds of a Duration (a value past the
     * Duration range saturates to Long.MAX_VALUE).
     */
    @JvmStatic
    fun normalize(intervalMillis: Long): Long = intervalMillis.milliseconds.inWholeMilliseconds
}
