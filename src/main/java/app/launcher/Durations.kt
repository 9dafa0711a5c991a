package app.launcher

import androidx.media3.common.C
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Java-facing operations on kotlin.time.Duration values that Java code holds as their raw long
 * (DurationInterval): the raw value is the amount shifted left by one, with the low bit set for
 * milliseconds and clear for nanoseconds, as Duration itself stores it.
 */
object Durations {
    @JvmStatic
    fun fromRaw(raw: Long): Duration {
        val value = raw shr 1
        return if ((raw and 1L) == 0L) value.nanoseconds else value.milliseconds
    }

    /** The raw long of the duration (see fromRaw): nanoseconds while they fit, else milliseconds. */
    @JvmStatic
    fun toRaw(duration: Duration): Long {
        val nanos = duration.inWholeNanoseconds
        return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) or 1L
    }

    /** toRaw for a Duration that Java holds boxed (as a Pair's value): Java cannot call toRaw by name. */
    @JvmStatic
    fun rawOf(boxed: Any): Long = toRaw(boxed as Duration)

    /** The largest nanosecond amount Duration keeps in nanoseconds. */
    private const val MAX_NANOS = 4_611_686_018_426_999_999L

    @JvmStatic
    fun compare(first: Long, second: Long): Int = fromRaw(first).compareTo(fromRaw(second))

    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun hash(raw: Long): Int = raw.hashCode()

    @JvmStatic
    fun format(raw: Long): String = fromRaw(raw).toString()

    /** Milliseconds to microseconds, keeping the unset time (Long.MIN_VALUE + 1) and the end of source (Long.MIN_VALUE) as they are. */
    @JvmStatic
    fun toMicros(millis: Long): Long =
        if (millis == C.TIME_UNSET || millis == C.TIME_END_OF_SOURCE) millis else millis * 1000L
}
