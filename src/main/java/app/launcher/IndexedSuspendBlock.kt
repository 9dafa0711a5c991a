package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity

/**
 * The block PurchaseProActivity.onCreate launches (new IndexedSuspendBlock(activity, null, 19)):
 * from then on the activity follows the view model's state (onPurchaseStateChanged starts a
 * PurchaseProStateSync only while stateChangePending is set), beginning with the state the view
 * model holds now. The completion argument is unused (always null); 19 is the only kind launched.
 */
class IndexedSuspendBlock(
    private val activity: PurchaseProActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.stateChangePending = true
        activity.syncPurchaseState()
    }
}
