package app.launcher

/** Rethrows the failure a resumed coroutine frame was handed, as Kotlin's state machines do. */
fun throwOnFailure(result: Any?) {
    ResultUtils.throwOnFailure(result)
}
