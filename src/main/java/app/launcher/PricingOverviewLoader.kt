/*
 * Fetches the price list for the pricing overview from the backend. load builds a request from the
 * device's format locale and a resolved country code. It adds device headers that carry the
 * service token, plus the user's token when a user is signed in. It sends the request through the
 * dependencies' HTTP client, decodes the reply as a PricingOverviewResponse and returns only its
 * prices.
 */
package app.launcher

import app.launcher.RequestBodyKt.encodeBody
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse
import dralalio.launcher.niagarald.AccountManager
import java.util.Locale

public class PricingOverviewLoader : Any {
    internal val dependencies: ApiClient3

    public constructor(dependencies: ApiClient3) {
        this.dependencies = dependencies
    }

    public suspend fun load(): Any {
        val local: Locale
        // Locale.Category exists only from Nougat on, so older versions fall back to the single
        // default locale.
        if (BuildVersions.atLeastNougat) {
            val category: Locale.Category? = Locale.Category.FORMAT
            local = Locale.getDefault(category)
        } else {
            local = Locale.getDefault()
        }
        val localizationService = this.dependencies.context
        val resolveResult = resolveCountryCode(localizationService)
        // If resolving gives null, the request carries a null country code.
        val outerResult = resolveResult?.value as String?
        val requestbody = PricingOverviewRequest(local, outerResult)
        val accountManager = ApiRequests.buildRequest(ThicknessOperation(20, requestbody))
        val service = this.dependencies.service
        val token = service.getToken() as String?
        val accountManager2 = this.dependencies.accountManager as AccountManager
        val currentUser = accountManager2.getCurrentUser()
        var tokenarg0: LabelKey
        // Without a signed-in user, the key holds only the service token and false.
        if (currentUser == null) {
            tokenarg0 = LabelKey(token, false)
        } else {
            val v2 = currentUser.token
            tokenarg0 = UserLabelKey(token, v2)
        }
        val httpClient = this.dependencies.client
        val builder = RequestBuilder()
        builder.url = accountManager
        ApiRequests.addDeviceHeaders(builder, tokenarg0)
        val build = builder.build()
        val decode = ErrorParser(19, PricingOverviewResponse.serializer())
        val response = encodeBody(httpClient, build, decode)
        val prices = (response as PricingOverviewResponse).prices
        return prices
    }
}
