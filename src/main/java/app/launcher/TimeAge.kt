package app.launcher

/** True when this time (ms) lies more than [duration] ms before [now]. */
fun Long.isOlderThan(duration: Long, now: Long): Boolean = now - this > duration
