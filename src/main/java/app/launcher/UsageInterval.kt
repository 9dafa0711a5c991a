package app.launcher

import kotlin.time.Duration

/** One span of device use read from the usage events: its start [timestamp] and [duration]. */
data class UsageInterval(val timestamp: Long, val duration: Duration)
