package common

import kotlin.time.Duration

/**
 * One app's use within a queried time window: its first session's start ([appId]) and last
 * session's end ([lastUsed]) in wall-clock milliseconds, and the total time it was used.
 */
data class AppUsage(
    val packageName: String,
    val appId: Long,
    val lastUsed: Long,
    val duration: Duration,
)
