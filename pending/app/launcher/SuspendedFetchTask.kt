package app.launcher

private suspend inline fun CoroutineScope4.fetch(
    action: FetchAction,
    arg: Any?
) {
    processor.process(action, arg)
}

internal suspend fun CoroutineScope3.fetch(
    scope: CoroutineScope4,
    action: FetchAction
) {
    val token = ConfigHolder()
    // The StepRunner gets a fresh ConfigHolder on every call, so no token is shared across
    // fetches.
    scope.dataFlow.execute(
        StepRunner(token, this, scope, action)
    )
}
