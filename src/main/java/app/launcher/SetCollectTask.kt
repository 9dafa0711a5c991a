package app.launcher

internal class SetCollectTask(
    private val usageState: FeedManager
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    private var kind = 0

    /** The launched form (FeaturesScreen's feed refresh, DispatchTask): kind 1 runs collectSet. */
    constructor(usageState: FeedManager, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(usageState) {
        this.kind = kind
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) launchCollect() else collectSet()
    }

    suspend fun launchCollect() {
        // Runs the collect (kind 1) on BackgroundDispatcher and discards its result.
        kotlinx.coroutines.withContext(
            BackgroundDispatcher.INSTANCE,
            SetCollectTask(usageState, null, 1)
        )
    }

    /**
     * The cast throws if the task returns anything but a Set; DEFAULT fills both owner arguments.
     */
    suspend fun collectSet() {
        // The smart-sort switch changed the order: the model's sorted list is dropped (rebuilt in
        // the new order on its next read), then the set is collected on the default dispatcher and
        // handed to the state as updated, so the lists read it again.
        val set = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) {
            (usageState.config as LauncherModel).invalidateSortedItems()
            HashSet<Any?>(usageState.config.activeItems)
        }
        val owner = emptySet<Any?>()
        usageState.onPackagesChanged(owner, set, owner)
    }
}
