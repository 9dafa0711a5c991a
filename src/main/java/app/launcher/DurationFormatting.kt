package app.launcher

import kotlin.time.Duration

/**
 * [duration] as whole hours and/or minutes in the given width code (3, the default: wide for one
 * unit, narrow for a pair); the Kotlin form of DurationFormatter.formatDuration.
 */
fun DurationFormatter.formatDuration(duration: Duration, width: Int = 3): DurationSpan =
    DurationFormatter.formatDuration(this, Durations.toRaw(duration), width, 0)
