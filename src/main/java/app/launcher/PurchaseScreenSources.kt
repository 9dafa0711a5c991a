package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PriceEntry
import dralalio.launcher.backend.purchase.stripe.model.ProLicenseType
import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest
import dralalio.launcher.backend.purchase.stripe.model.PurchaseResponse
import dralalio.launcher.backend.reward.model.RewardSummary
import dralalio.launcher.niagarald.AccountManager

/*
 * Two of the purchase screen's sources (PurchaseViewModel's parameters), as other names for the
 * classes that do their job.
 */

/**
 * The licence status the purchase screen resolves first is the purchase check's (BillingVerifier):
 * a verified purchase is an active licence (PurchasedState), a failed verification a licence issue
 * (VerificationFailedState, which carries the VerificationState), and an account the backend signed
 * out and that has to sign in again (AccountManager.shouldAskToLogInAgain) is blocked
 * (ForceSignOutState). Any other state (still checking or verifying) is none of the three.
 */
typealias LicenseStatusSource = BillingVerifier
typealias LicenseStatusSourceImpl = BillingVerifier
typealias LicenseActive = VerificationState.VerificationSuccess
typealias LicenseIssue = VerificationState.VerificationFailure

/** The account has to be signed in again before any licence applies. */
object LicenseBlocked {
    override fun toString(): String = "LicenseBlocked"
}

/** The purchase check's state as a licence status; a sign-in the backend asked for comes first. */
val BillingVerifier.status: Any
    get() = if ((authService as AccountManager).shouldAskToLogInAgain()) LicenseBlocked else state

/**
 * The web checkout is the purchase backend's client (ApiClient3, bound under GoogleAccountSource:
 * "what the purchase backend calls need"), which already serves the pricing overview and the
 * customer portal of the same external (Stripe) shop.
 */
typealias WebCheckout = GoogleAccountSource
typealias WebCheckoutImpl = ApiClient3

/** The plan a web checkout buys: the licence type the backend's PurchaseRequest names. */
typealias CheckoutPlan = ProLicenseType

/** The price the buyer picked for the plan (the offer's current or upcoming price entry). */
typealias CheckoutOption = PriceEntry

/**
 * Opens a checkout for [plan] with the external shop: POSTs a PurchaseRequest to
 * external-purchases/checkout with the device and, when signed in, session headers, and returns the
 * checkout page's address (PurchaseResponse.checkoutUrl). The backend prices the plan itself, so
 * [option] is not sent. Failures are the client's ServerConnectionExceptions.
 */
suspend fun ApiClient3.createCheckoutUrl(plan: CheckoutPlan, @Suppress("UNUSED_PARAMETER") option: CheckoutOption?): String {
    val urlBuilder = UrlBuilder()
    ApiRequests.applyBaseUrl(urlBuilder, true)
    urlBuilder.addPathSegment("external-purchases")
    urlBuilder.addPathSegment("checkout")
    val token = service.getToken()
    val user = (accountManager as AccountManager).getCurrentUser()
    val headers = if (user == null) LabelKey(token, false) else UserLabelKey(token, user.token)
    val request = RequestBodyKt.buildPostRequest(client, urlBuilder.build(), PurchaseRequest(plan), PurchaseRequest.`$serializer`.INSTANCE, headers, 0)
    val parser = ErrorParser(19, PurchaseResponse.`$serializer`.INSTANCE)
    return (kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        RequestBodyKt.encodeBody(client, request, parser)
    } as PurchaseResponse).checkoutUrl
}

/**
 * The backend's check of a Play product before its purchase flow (the same check the plan switch
 * runs, ServerCheckTask): a ServerConnectionException means no purchase flow is started.
 */
suspend fun ProPurchaseManager.registerPurchase(productId: String) = kotlinx.coroutines.coroutineScope {
    ServerCheckTask(this@registerPurchase, productId, null).invoke(this)
}

/**
 * Starts Play's purchase flow for [product] with the offer [offerToken] on [activity] and waits for
 * the store's answer (BillingFlowTask without a purchase to replace); BrException unless it is OK.
 */
suspend fun BillingManager.launchPurchaseFlow(activity: android.app.Activity, product: ProductInfo, offerToken: String?) =
    kotlinx.coroutines.coroutineScope {
        BillingFlowTask(null, this@launchPurchaseFlow, activity, product, offerToken, null).invoke(this)
    }

/**
 * Reads the licence again: the Pro state follows the signed-in account, so the account is read
 * again from the backend (AccountManager.refreshSession); the state then follows through
 * onStateChanged. A failed read is logged and leaves the last known state.
 */
suspend fun ConfigProvider.refresh() {
    try {
        (accountService as AccountManager).refreshSession()
    } catch (e: dralalio.launcher.util.exception.VeException) {
        ErrorLogger.log(e)
    }
}

/**
 * The licence-extension rewards waiting for [account] (GET rewards/license-extension): the days
 * its accepted invites earned and it has not taken yet. A failed request is a RewardAcceptException
 * (code 1) carrying the ServerConnectionException, as acceptRewards reports its failures.
 */
suspend fun RewardModule.fetchSummary(account: CoroutineState): RewardSummary {
    val urlBuilder = UrlBuilder()
    ApiRequests.applyBaseUrl(urlBuilder, true)
    urlBuilder.addPathSegment("rewards")
    urlBuilder.addPathSegment("license-extension")
    val builder = RequestBuilder()
    builder.url = urlBuilder.build()
    ApiRequests.addDeviceHeaders(builder, labelSource.loadLabelPair(account))
    val parser = ErrorParser(19, RewardSummary.`$serializer`.INSTANCE)
    return try {
        RequestBodyKt.encodeBody(apiClient, builder.get().build(), parser) as RewardSummary
    } catch (e: dralalio.launcher.util.exception.ServerConnectionException) {
        throw dralalio.launcher.invite.RewardAcceptException(1, e)
    }
}

/** A Pro licence is held (the licence state ProPurchaseManager reads its Pro checks from). */
val ProPurchaseManager.hasLicense: Boolean
    get() = (proStatusProvider as ConfigProvider).getConfig().enabled

/** The Pro licence is owned: the licence state (the account's entitlement) says so. */
fun ConfigProvider.verifyOwnership(): Boolean = isProEnabled()
