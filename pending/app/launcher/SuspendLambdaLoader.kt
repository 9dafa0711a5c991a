package app.launcher

/**
 * Maps resumeIndex to a two-valued mode; negative values also select mode 1.
 */
class SuspendLambdaLoader(
    private val caller: IntSuspendCaller,
    private val scope: IntCollectorState,
    private val resumeIndex: Int,
) : suspend (CoroutineScope3) -> Any? {
    // A resumeIndex of 0 passes mode 0 to the caller, any other value passes mode 1.
    override suspend fun invoke(p1: CoroutineScope3): Any? =
        caller.runWithMode(scope, if (resumeIndex == 0) 0 else 1)
}
