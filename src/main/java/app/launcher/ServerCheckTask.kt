package app.launcher

import dralalio.launcher.backend.purchase.play.model.CheckSkuRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The backend's check of a Play product before its billing flow starts (ProPurchaseManager's plan
 * switch runs it on IO): POSTs a [CheckSkuRequest] for [productId] to play-purchases/check-sku on
 * the manager's backend client. The answer carries nothing to read (ErrorParser kind 21); an error
 * answer or no connection throws a ServerConnectionException, and then no billing flow is started.
 * The completion argument is unused.
 */
class ServerCheckTask(
    private val manager: ProPurchaseManager,
    private val productId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = manager.inviteEventBus
        val urlBuilder = UrlBuilder()
        ApiRequests.applyBaseUrl(urlBuilder, true)
        urlBuilder.addPathSegment("play-purchases")
        urlBuilder.addPathSegment("check-sku")
        val request = client.buildRequest(urlBuilder.build(), CheckSkuRequest(productId), CheckSkuRequest.`$serializer`.INSTANCE, null)
        RequestBodyKt.executeRequest(client, request, ErrorParser(21))
    }
}
