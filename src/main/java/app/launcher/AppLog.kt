/*
 * Publishes one Kotlin object under several static aliases and forwards each method straight to
 * Timber at a fixed level. Nothing is buffered or stored here, so where output goes depends on the
 * Timber trees that are planted.
 */
package app.launcher

import timber.log.Timber

/**
 * The app's log. Every name below stands for this one logger, which writes through Timber: plain
 * messages at info level, format arguments applied when given.
 */
object AppLog {
    /**
     * Every alias points back to this same object, so Java callers can reach it through any of
     * these names.
     */
    @JvmField val instance: AppLog = this
    @JvmField val logger: AppLog = this
    @JvmField val lock: AppLog = this
    @JvmField val tree: AppLog = this
    @JvmField val table: AppLog = this
    @JvmField val sink: AppLog = this
    @JvmField val log: AppLog = this
    @JvmField val DEFAULT: AppLog = this
    @JvmField val ChangeLog: AppLog = this

    /**
     * log and info make the identical call. d and debug, and w and warn, pair up in the same way
     * and differ only in name.
     */
    @JvmStatic
    fun log(message: String, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun w(message: String, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

    /**
     * Takes the throwable second but passes it first to Timber, with no format arguments for
     * message.
     */
    @JvmStatic
    fun warn(message: String, throwable: Throwable?) = Timber.w(throwable, message)

    @JvmStatic
    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun error(throwable: Throwable?, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)

    /**
     * Matches the throwable overload of error without format arguments.
     */
    @JvmStatic
    fun logException(throwable: Throwable?, message: String) = Timber.e(throwable, message)
}
