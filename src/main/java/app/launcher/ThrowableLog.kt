package app.launcher

/** Logs a caught error that is handled but should not go unseen (ErrorLogger.log). */
fun Throwable.log() = ErrorLogger.log(this)
