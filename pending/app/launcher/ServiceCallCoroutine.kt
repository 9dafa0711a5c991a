package app.launcher

/**
 * Reloads the dialog items from the view's current usage stats.
 */
internal suspend fun serviceCall(adapter: IconDialogAdapter, view: CalendarEventsView) {
    adapter.refreshItems(view.usageStats)
}

/** [serviceCall] as the coroutine block LambdaDispatcher launches (new ServiceCallCoroutine(adapter, view, null, 0)). */
internal class ServiceCallCoroutine(
    private val adapter: IconDialogAdapter,
    private val view: CalendarEventsView,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = serviceCall(adapter, view)
}
