/*
 * Calls the rewards accept-all endpoint, then refreshes the account session. It builds the URL,
 * reads the Android ID and the SKUs of stored purchases, and POSTs them as JSON with the labels
 * from labelSource. A database error, a server connection error or a session error is rethrown as
 * RewardAcceptException with code 1.
 */
package app.launcher

import android.database.SQLException
import android.provider.Settings
import dralalio.launcher.backend.reward.model.ApplyRewardRequest
import dralalio.launcher.invite.RewardAcceptException
import dralalio.launcher.niagarald.AccountManager as AccountServiceImpl
// The purchase store, the reward request's builder and sender, and the body-less response reader.
import app.launcher.PurchaseManager as PurchaseRepositoryImpl
import app.launcher.RequestBodyKt.executeRequest
import app.launcher.ErrorParser as IndexedCallback
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import kotlinx.serialization.KSerializer
import okhttp3.HttpUrl

internal suspend fun RewardModule.acceptRewards(params: CoroutineState) {
    // Despite its name, headers holds the endpoint URL: applyApiBase sets the base, then the three
    // path segments are appended in order.
    val headers = UrlBuilder().also { builder ->
        applyApiBase(builder, true)
        builder.addPathSegment("rewards")
        builder.addPathSegment("license-extension")
        builder.addPathSegment("accept-all")
    }.build()
    val names = labelSource.loadLabelPair(params)
    val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    // Purchases are read before any network call, so a database failure aborts early. Only
    // SQLException is wrapped; other failures propagate unchanged.
    val productIds = try {
        (purchaseRepository as PurchaseRepositoryImpl).queryPurchases().getOrThrow().map { it.sku }
    } catch (error: SQLException) {
        throw RewardAcceptException(1, error)
    }
    val payload = ApplyRewardRequest(deviceId, ArrayList(productIds))

    val request = buildJsonRequest(apiClient, headers, payload, ApplyRewardRequest.serializer(), names)
    try {
        executeRequest(apiClient, request, IndexedCallback(21))
    } catch (error: ServerConnectionException) {
        throw RewardAcceptException(1, error)
    }

    // This runs only once executeRequest has returned without throwing. A failure here still
    // surfaces as RewardAcceptException, even though the server call already completed.
    try {
        (accountService as AccountServiceImpl).refreshSession()
    } catch (error: VeException) {
        throw RewardAcceptException(1, error)
    }
}

/**
 * RequestBodyKt.buildPostRequest in the form the reward calls write it: [body] encoded as JSON with
 * the client's format, POSTed to [url], with the device and session [headers].
 */
fun buildJsonRequest(client: ApiClient, url: HttpUrl, body: Any?, serializer: KSerializer<*>, headers: LabelKey?): Request =
    RequestBodyKt.buildPostRequest(client, url, body, serializer, headers, 0)
