package app.launcher

/**
 * Kotlin callers hand a failure to an [ErrorHandler] in the function-call form
 * `handler(message, throwable)`; it is the handler's report.
 */
operator fun ErrorHandler.invoke(message: String?, t: Throwable) = report(message, t)
