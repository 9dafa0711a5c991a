package app.launcher

/** The usage breaker's current session: its start time and whether its notice is showing. */
class UsageTimer(val startTime: Long) {
    var isActive: Boolean = false
}
