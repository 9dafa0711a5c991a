package app.launcher

/**
 * The wait before the next verification attempt, in milliseconds. The retry loop raises it to a
 * floor after a failure and doubles it after each one.
 */
class Backoff(var delay: Long = 0L) {
    /** When a status page's loading animation was shown (elapsed realtime); StatusWorker's render keeps it up at least 270 ms. */
    var loadingStartedAt: Long = 0L
}
