package app.launcher

/**
 * Reloads the dialog's icon previews in the sheet's context (the Anycons options sheet, after its
 * configuration changed: LambdaDispatcher kind 0).
 */
internal suspend fun serviceCall(adapter: IconDialogAdapter, view: CalendarEventsView) {
    adapter.refreshItems(view.activity)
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
