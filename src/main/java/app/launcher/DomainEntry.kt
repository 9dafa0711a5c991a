package app.launcher

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** One app's foreground session: the package and when it first started and last stopped. */
class DomainEntry {
    var packageName: String = ""
    var firstStart: Long = 0L
    var lastStop: Long = 0L

    /** Where the session starts on the time line (its first start), as the usage breaker reads it. */
    val offset: Long
        get() = firstStart

    /** How long the session ran, from its first start to its last stop. */
    val duration: Duration
        get() = (lastStop - firstStart).milliseconds
}
