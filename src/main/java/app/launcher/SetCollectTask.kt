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
        // Collects the set on the default dispatcher, then hands it to the state.
        val set = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) {
            HashSet<Any?>((usageState.config as LauncherModel).activeItems)
        }
        val owner = emptySet<Any?>()
        usageState.onPackagesChanged(owner, set, owner)
    }
}
