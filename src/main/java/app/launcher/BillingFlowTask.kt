package app.launcher

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One purchase flow as a block for withContext: runs SuspendFlowCoroutine's billing-flow block,
 * which launches the store's flow for the product (replacing the purchase with oldPurchaseToken
 * when one is given) and waits for the store's answer, throwing BrException unless it is OK.
 */
class BillingFlowTask(
    oldPurchaseToken: String?,
    billing: BillingManager,
    activity: Activity,
    product: ProductInfo,
    offerToken: String?,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    private val flow = SuspendFlowCoroutine(oldPurchaseToken, billing, activity, product, offerToken, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> flow.invoke(scope, continuation) }
    }
}
