/*
 * Accepts an invite code by running a chain of checks that each can end the attempt with a message
 * or an error report, then stores the code and opens the Pro purchase screen. The checks run in
 * this order: link present, billing client ready, the remote accepting switch on, the repository's
 * invite check, then the user holding no Pro yet. A helper maps owned purchase SKUs to a Pro
 * product and publishes the result to the shared state store, and another returns the signed-in
 * user or asks for sign-in.
 */
package app.launcher

import kotlin.Result
import app.launcher.CoroutineState as UserAccount

import android.content.Context
import android.content.Intent
import android.database.SQLException
import androidx.annotation.StringRes
import dralalio.launcher.R
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class InviteAcceptor(
    val scope: StateStore,
    val repository: InviteManager,
    val session: AccountService,
    val billingClient: CoroutineScope3,
    val errorHandler: ErrorReporter,
    @JvmField val context: Context,
    val prompt: AccountRepository,
    val billing: PurchaseRepository,
    val purchases: Animator2,
    val analytics: AnalyticsLogger,
    val packageChecker: ProfileAppsController,
    @JvmField val scheduler: RemoteSettings
) {

    suspend fun verifyEmail(): Result<UserAccount> {
        val user = session.currentUser
        return if (user != null) {
            Result.success(user)
        } else {
            // Any button other than POSITIVE ends the call with CancellationException instead of
            // returning a failed Result.
            if (scope.awaitDialog { OpcodeDispatcher(5).invoke(it) }.result != ButtonType.POSITIVE) {
                throw CancellationException("User canceled email verification")
            }
            // The Result from this prompt is returned as it is.
            prompt.prompt(true)
        }
    }

    suspend fun queryProProducts() {
        val result = try {
            (purchases as PurchaseRepository).queryPurchases().getOrThrow().map { purchase ->
                var state: ProProductType? = ProProductType.PRO_SUBSCRIPTION
                // "a.iap.pro.b" gives PRO_LIFETIME, "a.sub.pro.b" keeps PRO_SUBSCRIPTION, and
                // "a.sub.pro" (three segments) or "a.sub.basic.b" gives null.
                val parts = purchase.sku.split(".")
                // The second segment tells a one-time purchase ("iap") from a subscription ("sub").
                if (parts.size < 4 || parts[2] != "pro") {
                    state = null
                } else if (parts[1] == "iap") {
                    state = ProProductType.PRO_LIFETIME
                } else if (parts[1] != "sub") {
                    state = null
                }
                state
            }
        } catch (e: SQLException) {
            // On a database error nothing is published, so the previous value stays.
            errorHandler.report(null, e)
            return
        }
        // Lifetime wins over a subscription; with neither, null is published.
        val activeProduct = result.firstOrNull { it == ProProductType.PRO_LIFETIME }
            ?: result.firstOrNull { it == ProProductType.PRO_SUBSCRIPTION }
        // The invite sheet's inviter reward text depends on the Pro product held (b.SuspendLambdaB 4).
        scope.publishValue(b.SuspendLambdaB(4, this, activeProduct))
    }

    fun showMessage(@StringRes message: Int) {
        // The invite-accepting-failed dialog with [message] (DbQueryFunction 9: message res, then kind).
        scope.launchJob(null, DbQueryFunction(message, 9))
    }

    suspend fun acceptInvite(code: String?) {
        if (code == null) {
            showMessage(R.string.invite_accepting_failed_wrong_link)
            return
        }
        // With billing not ready, an installed Play Store is treated as an unexpected state and
        // reported, while a missing one gets a user message and an analytics event; both stop
        // here.
        if (!(billing as PurchaseManager).billingManager.client.isReady) {
            if (packageChecker.isInstalled("com.android.vending")) {
                errorHandler.report(
                    context.getString(R.string.invite_accepting_failed_title),
                    IllegalStateException("Billing client not ready but Google Play installed")
                )
            } else {
                showMessage(R.string.invite_accepting_failed_no_google_play)
                analytics.logEvent("invite_failed_no_google_play")
            }
            return
        }
        // The check is "!= true", so a missing or non-Boolean value also blocks accepting.
        if (repository.remoteConfig.get("allow_accepting_invites") != true) {
            scope.launchJob(null, DbQueryFunction(R.string.invite_accepting_failed_disabled, 9))
            return
        }
        // The user may be null here and is passed on as it is.
        val user = session.currentUser
        try {
            repository.checkInvite(user, code)
        } catch (e: InviteAcceptException) {
            // Failure reasons are matched by their declaration order.
            when (e.errorCode.ordinal) {
                // Reordering the error code enum changes which branch each code takes.
                0 -> showMessage(R.string.invite_accepting_failed_tried_pro)
                1 -> showMessage(R.string.invite_accepting_failed_self_invite)
                2 -> showMessage(R.string.invite_accepting_failed_wrong_link)
                3 -> errorHandler.report(
                    context.getString(R.string.invite_accepting_failed_title),
                    e
                )

                4 -> errorHandler.report(null, e)
                else -> throw NoWhenBranchMatchedException()
            }
            return
        }
        // This runs only after the invite passed the repository check.
        if (user?.licenseSource() != null || (purchases as PurchaseManager).flags.hasTrackEnabled) {
            showMessage(R.string.invite_accepting_failed_tried_pro)
            return
        }
        // Throws IllegalArgumentException for an empty code, which passes the earlier null check.
        require(code.isNotEmpty())
        repository.storePendingInviteCode(code)
        // Waits one second before opening the purchase screen; cancelling the coroutine here
        // leaves the code stored without opening it.
        delay(1000)
        IntentLauncher.launchActivitySafely(
            Intent(context, PurchaseProActivity::class.java),
            context,
            null
        )
    }
}
