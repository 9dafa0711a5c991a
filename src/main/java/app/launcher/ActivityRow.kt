package app.launcher

import kotlin.time.Duration

/**
 * One usage session of an app, as the usage query collects them (UsageQueryLambda sorts them by
 * app, FilterPredicate 6) and TimestampSyncCoroutine stores them: the app's id (its package name),
 * when the session started and how long it lasted.
 */
class ActivityRow(
    @JvmField val appId: String,
    @JvmField val startTime: Long,
    val duration: Duration,
)
