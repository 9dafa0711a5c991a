package app.launcher

import kotlin.time.Duration

/**
 * One usage-breaker reading (UsageBreaker builds it from the usage stats): the time spent in the
 * watched apps, their package names, and the packages of the apps in use at the end of the window.
 */
data class UsageEvent(
    val time: Duration,
    val packageName: Set<String>,
    val lastAppPackages: Set<String>,
)
