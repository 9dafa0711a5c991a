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
