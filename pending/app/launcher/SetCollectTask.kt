package app.launcher

internal class SetCollectTask(
    private val usageState: UsageMutableState
) {
    suspend fun launchCollect() {
        // Runs the task with mode 0 on BackgroundDispatcher and discards its result.
        CoroutineLauncher.runInContext(
            BackgroundDispatcher.INSTANCE,
            UsageStateTask(usageState, null, 0)
        )
    }

    /**
     * The cast throws if the task returns anything but a Set; DEFAULT fills both owner arguments.
     */
    suspend fun collectSet() {
        // Collects the set on the shared worker dispatcher, then hands it to the state.
        val set = CoroutineLauncher.runInContext(
            SharedDispatchers.worker,
            UsageStateTask(usageState, null, 1)
        ) as Set<*>
        val owner = UsageOwner.DEFAULT
        usageState.update(owner, set, owner)
    }
}
