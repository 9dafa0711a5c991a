package app.launcher

/**
 * The wait before the next verification attempt, in milliseconds. The retry loop raises it to a
 * floor after a failure and doubles it after each one.
 */
class Backoff(var delay: Long = 0L)
