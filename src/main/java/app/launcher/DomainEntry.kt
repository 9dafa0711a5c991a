package app.launcher

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** One app's foreground session: the package and when it first started and last stopped. */
class DomainEntry {
    /** The package (DomainStatusFunction reads it by this name). */
    @JvmField var domain: String = ""
    @JvmField var firstSeen: Long = 0L
    @JvmField var lastSeen: Long = 0L

    var packageName: String
        get() = domain
        set(value) { domain = value }
    var firstStart: Long
        get() = firstSeen
        set(value) { firstSeen = value }
    var lastStop: Long
        get() = lastSeen
        set(value) { lastSeen = value }

    /** Where the session starts on the time line (its first start), as the usage breaker reads it. */
    val offset: Long
        get() = firstStart

    /** How long the session ran, from its first start to its last stop. */
    val duration: Duration
        get() = (lastStop - firstStart).milliseconds
}
