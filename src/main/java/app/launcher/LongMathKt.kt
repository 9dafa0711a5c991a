package app.launcher

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Duration arithmetic for callers that hold kotlin.time.Duration values as their raw long (see
 * Durations for the encoding): comparing, converting to a unit, formatting.
 */
object LongMathKt {
    /** Read by callers only to make sure this holder is initialised; carries no value. */
    @JvmField
    val marker: Int = 0

    @JvmStatic
    fun compare(raw: Long, other: Long): Int = Durations.compare(raw, other)

    /** The whole number of units in the duration, rounded toward zero. */
    @JvmStatic
    fun convert(raw: Long, unit: DurationUnit): Long = Durations.fromRaw(raw).toLong(unit)

    @JvmStatic
    fun toMillis(raw: Long): Long = Durations.fromRaw(raw).inWholeMilliseconds

    /** As Duration.toString shows it, e.g. "1h 5m 3s". */
    @JvmStatic
    fun formatDuration(raw: Long): String = Durations.fromRaw(raw).toString()

    /** The duration in whole milliseconds, as the session rows store it. */
    @JvmStatic
    fun offsetMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
