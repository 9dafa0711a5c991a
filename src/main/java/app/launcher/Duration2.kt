package app.launcher

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Helpers for a kotlin.time.Duration that Java code holds as its raw long (the value shifted
 * left by one, the low bit set when the unit is milliseconds, clear for nanoseconds).
 */
object Duration2 {
    @JvmStatic
    fun of(raw: Long): Duration =
        if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    /** The duration's text, e.g. "1h 30m". */
    @JvmStatic
    fun format(raw: Long): String = of(raw).toString()

    @JvmStatic
    fun valuesEqual(first: Long, second: Long): Boolean = of(first) == of(second)

    @JvmStatic
    fun hashOf(raw: Long): Int = of(raw).hashCode()
}
