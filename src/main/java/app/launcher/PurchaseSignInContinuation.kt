package app.launcher

import kotlin.Result
import app.launcher.LabelKey as RequestConfig

import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest
import dralalio.launcher.niagarald.AccountManager
import com.android.billingclient.api.Purchase

internal class PurchaseSignInContinuation(
    private val scope: AccountManager,
    private val endpoint: ApiEndpoint,
    private val purchase: Purchase,
    private val config: RequestConfig
) {
    /**
     * Signs in with a Play purchase: its token and product id go to the endpoint under the Play
     * provider, and the reply is parsed as an AuthenticationResponse. Building, sending and
     * parsing all go through scope.sessionStore.
     */
    suspend operator fun invoke(): Result<AuthenticationResponse> {
        return scope.sessionStore.sendRequest(
            scope.sessionStore.buildRequest(
                endpoint,
                PlayPurchaseSignInRequest(
                    purchase.purchaseToken,
                    purchase.products.first(),
                    AccountManager.PLAY_PROVIDER,
                    PlayPurchaseSupport.attachPlayPurchase(scope.context)
                ),
                PlayPurchaseSignInRequest.serializer(),
                config
            ),
            ResponseParser(AuthenticationResponse.serializer())
        )
    }
}

/** The sign-in endpoint's address (an HttpUrl, as AuthState is for EmailSignInAction). */
typealias ApiEndpoint = okhttp3.HttpUrl

/** The reply decoder: ErrorParser kind 19 (the body decoded with [serializer]). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ResponseParser(serializer: kotlinx.serialization.KSerializer<*>): ErrorParser =
    ErrorParser(19, serializer as kotlinx.serialization.KSerializer<Any?>)

/** Sends [request] through the client (RequestBodyKt.encodeBody) and gives back the decoded reply or its failure. */
@Suppress("UNCHECKED_CAST")
fun <T> ApiClient.sendRequest(request: Request, parser: ErrorParser): Result<T> =
    runCatching { RequestBodyKt.encodeBody(this, request, parser) as T }
