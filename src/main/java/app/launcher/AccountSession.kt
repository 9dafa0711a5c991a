package app.launcher

import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest
import dralalio.launcher.niagarald.AccountManager
import dralalio.launcher.util.exception.PvException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.UUID
import kotlin.Result as KotlinResult

/*
 * AccountManager's session members, as its callers use them (BillingVerifier, RetryLoop, LaunchBlock,
 * the purchase screen): each talks to the app's backend through the manager's sessionStore with the
 * signed-in account's session (X-Device-ID, X-Session) and stores the account the backend answers
 * with. None of them grants a licence: the account's licence source is kept as it was.
 */

/** The device id and, for a signed-in account, its session token (the headers ApiRequests adds). */
private suspend fun AccountManager.sessionHeaders(user: CoroutineState?): LabelKey =
    if (user != null) LabelPairLoader(apiService).loadLabelPair(user) else LabelKey(apiService.fetchLabel(), false)

/** The backend's answer for the account: same licence source and status, new id, e-mail and token. */
private fun AccountManager.storeAccount(user: CoroutineState?, response: AuthenticationResponse) {
    setCurrentUser(
        CoroutineState(
            UUID.fromString(response.userId),
            response.email,
            user?.source,
            user?.signInStatus ?: SignInStatus(true, false, false),
            null,
            response.token,
        )
    )
}

/** Sends [request] off the main thread and decodes the backend's AuthenticationResponse. */
private suspend fun AccountManager.sendForAccount(request: Request): AuthenticationResponse =
    withContext(Dispatchers.IO) { sessionStore.executePendingRequest<AuthenticationResponse>(request) }

/**
 * Reads the signed-in account from the backend again (GET account/session) and stores it. With
 * nobody signed in there is no session and nothing is sent. Failures: 0 the server was not reached,
 * 3 any other connection or HTTP error (both retryable, see [VeException]).
 */
@Throws(VeException::class)
suspend fun AccountManager.refreshSession() {
    val user = getCurrentUser() ?: return
    val urlBuilder = UrlBuilder()
    ApiRequests.applyBaseUrl(urlBuilder, true)
    urlBuilder.addPathSegment("account")
    urlBuilder.addPathSegment("session")
    val builder = RequestBuilder()
    builder.url = urlBuilder.build()
    ApiRequests.addDeviceHeaders(builder, sessionHeaders(user))
    val response = try {
        sendForAccount(builder.get().build())
    } catch (e: ServerUnreachableException) {
        throw VeException(0, e)
    } catch (e: ServerConnectionException) {
        throw VeException(3, e)
    }
    storeAccount(user, response)
}

/**
 * The account sync BillingVerifier runs for a purchase already attached to the account: the account
 * is read again from the backend ([refreshSession]) and must still hold a licence (else code 4, not
 * retried). Without a signed-in account there is nothing to
 * sync with, which fails as a connection error would (code 3), so the purchase is tried again later.
 */
@Throws(VeException::class)
suspend fun AccountManager.verify() {
    if (getCurrentUser() == null) {
        throw VeException(3, IllegalStateException("No user data"))
    }
    refreshSession()
    // The purchase counts as synced only while the account the backend answered with holds a
    // licence; the session alone proves nothing about the purchase.
    if (getCurrentUser()?.source == null) {
        throw VeException(4, IllegalStateException("No licence on the account"))
    }
}

/**
 * Attaches a Play purchase (its token and product id) to the account (POST account/attach/play);
 * with nobody signed in, the purchase signs in instead (POST account/sign-in/play, as
 * PurchaseSignInContinuation does). The account in the answer is stored. Failures carry the
 * purchase: 0 the server was not reached, 3 any other connection or HTTP error.
 */
@Throws(PvException::class)
suspend fun AccountManager.attachPurchase(purchase: Purchase2) {
    val user = getCurrentUser()
    val urlBuilder = UrlBuilder()
    ApiRequests.applyBaseUrl(urlBuilder, true)
    urlBuilder.addPathSegment("account")
    if (user != null) {
        urlBuilder.addPathSegment("attach")
    } else {
        urlBuilder.addPathSegment("sign-in")
    }
    urlBuilder.addPathSegment("play")
    val body = PlayPurchaseSignInRequest(
        purchase.owner,
        purchase.descriptor,
        AccountManager.PLAY_PROVIDER,
        PlayPurchaseSupport.attachPlayPurchase(context)
    )
    val response = try {
        val request = sessionStore.buildRequest(urlBuilder.build(), body, PlayPurchaseSignInRequest.serializer(), sessionHeaders(user))
        sendForAccount(request)
    } catch (e: ServerUnreachableException) {
        throw PvException(0, purchase, e)
    } catch (e: ServerConnectionException) {
        throw PvException(3, purchase, e)
    }
    storeAccount(user, response)
}

/**
 * Signs the account out on this device (the account dialog's "sign out" button passes false; the
 * home screen's launch step passes true): LaunchActionJob kind 1 clears the current user, which
 * tells every observer, and stores whether the user is to be asked to sign in again
 * (ASK_USER_TO_LOG_IN_AGAIN, read by shouldAskToLogInAgain and the sign-in-again tip). Nothing is
 * sent to the backend.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AccountManager.refreshIfNeeded(askToLogInAgain: Boolean) {
    withContext(
        Dispatchers.Main,
        LaunchActionJob(this, askToLogInAgain, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
    )
}

/**
 * [refreshSession] in the form a hand-written state machine calls it (AccessDeniedCoroutine, the
 * access-denied screen's "refresh access" button): the result, or COROUTINE_SUSPENDED after which
 * [continuation] is resumed with it; a failed refresh reaches [continuation] as its failure.
 */
@Suppress("UNCHECKED_CAST")
fun AccountManager.refresh(continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { refreshSession() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

/**
 * The e-mail sign-in InviteAcceptor asks for before an invite is shared (after its "verify your
 * e-mail?" dialog, on its AccountRepository, the EmailLinker): the address is asked for and its
 * sign-in link mailed (EmailLinker.submitEmail). The account exists only once that link is opened
 * (linkEmailFromDeepLink), so unless someone is signed in by then the result is a cancellation
 * and the sharing is tried again after sign-in. [confirmed]: the user already agreed to verify.
 */
suspend fun AccountRepository.prompt(@Suppress("UNUSED_PARAMETER") confirmed: Boolean): KotlinResult<CoroutineState> {
    val linker = this as EmailLinker
    linker.submitEmail(linker.accountService.getCurrentUser()?.email)
    val user = linker.accountService.getCurrentUser()
        ?: return KotlinResult.failure(java.util.concurrent.CancellationException("Sign-in link sent; not signed in yet"))
    return KotlinResult.success(user)
}
