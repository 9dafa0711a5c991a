package app.launcher

import timber.log.Timber

/** Logs the throwable as an error. */
fun logE(throwable: Throwable) {
    Timber.e(throwable)
}
