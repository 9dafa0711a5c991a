/*
 * Walks the user through dialogs about whether they have multiple Google accounts, then composes a
 * plain-text support email about a failed purchase attachment. The email is sent only after a
 * final confirmation dialog. sendPurchaseIssueReport sets the order: checkMultipleAccounts first,
 * then buildSupportMessage, then isAccountPositive, then sendEmail. The message combines the
 * exception description, the current user's ID and license source, the account answer and the
 * loaded Google Play purchases.
 */
package app.launcher

import android.content.Context
import android.view.View
import dralalio.launcher.util.exception.PvException

class PurchaseIssueReporter(
    val accountSource: StateStore,
    val purchaseStateChecker: SupportMailComposer,
    val purchaseRepository: Animator2,
    val settings: AccountService,
) : ReportAction {

    suspend fun isAccountPositive(): Boolean = accountSource.delayThenGet(ActionDispatcher5(8)).result == DialogResult.POSITIVE

    /**
     * NEUTRAL from either dialog gives null, which the caller treats as cancelling. NEGATIVE on
     * the first dialog skips the second one. For example, POSITIVE then NEGATIVE gives
     * MultipleAccountsResult(treatAsOne = false).
     */
    suspend fun checkMultipleAccounts(): AccountInfo? = when (fetchPurchaseState()) {
        DialogResult.POSITIVE -> when (fetchAccountStatus()) {
            DialogResult.POSITIVE -> MultipleAccountsResult(treatAsOne = true)
            DialogResult.NEGATIVE -> MultipleAccountsResult(treatAsOne = false)
            DialogResult.NEUTRAL -> null
        }
        DialogResult.NEGATIVE -> NoMultipleAccounts
        DialogResult.NEUTRAL -> null
    }

    suspend fun fetchPurchaseState(): DialogResult = accountSource.delayThenGet(ActionDispatcher5(9)).result

    /**
     * Unlike the other two dialogs, this one uses awaitDialog instead of delayThenGet.
     */
    suspend fun fetchAccountStatus(): DialogResult = accountSource.awaitDialog(ActionDispatcher5(7)).result

    suspend fun buildSupportMessage(accountInfo: AccountInfo, exception: PvException, purchase: GooglePlayPurchase?): String = buildString {
        // purchaseRepository must be a PurchaseManager at runtime, or the cast throws. A failed
        // load becomes null through getOrNull, and the text below then says "failed to find"
        // rather than "could not find".
        val purchases = (purchaseRepository as PurchaseManager).loadPurchases().getOrNull()
        val user = settings.getCurrentUser()
        append("Hey,\n\n")
        append("I'm facing a problem when attaching a purchase to my account: ${ErrorLogger.describe(exception)}\n\n")
        append("My Niagara ID is ${user?.niagaraId ?: "none"}.\n")
        append("My current Pro license source is ${user?.licenseSource() ?: "none"}.\n\n")
        when (accountInfo) {
            is MultipleAccountsResult -> {
                append("I have multiple Google accounts.\n")
                append("Please ")
                // treatAsOne is false when the user answered NEGATIVE to the second dialog, which
                // produces "Please DO NOT treat…".
                if (!accountInfo.treatAsOne) append("DO NOT ")
                append("treat all involved Google accounts as one.\n")
            }
            is NoMultipleAccounts ->
                append("I don't have multiple Google accounts.\n")
        }
        append("\n")
        if (purchase != null) {
            append("My affected Google Play purchase:\n\n")
            append(purchase.describe())
            append("\n\n")
            // Dropping the affected purchase by order ID keeps it from being listed twice. If
            // purchases is null, otherPurchases stays null.
            val otherPurchases = purchases?.filterNot { it.orderId() == purchase.orderId() }
            when {
                otherPurchases == null ->
                    append("Niagara Launcher failed to find any other Google Play purchases.\n")
                otherPurchases.isEmpty() ->
                    append("Niagara Launcher could not find any other Google Play purchases.\n")
                else -> {
                    append("My other Google Play purchases:\n\n")
                    append(otherPurchases.joinToString("\n\n", transform = PurchaseFormatter.formatter))
                    append("\n")
                }
            }
        } else {
            when {
                purchases == null ->
                    append("Niagara Launcher failed to find any Google Play purchases.\n")
                purchases.isEmpty() ->
                    append("Niagara Launcher could not find any Google Play purchases.\n")
                else -> {
                    append("My Google Play purchases:\n\n")
                    append(purchases.joinToString("\n\n", transform = PurchaseFormatter.formatter))
                    append("\n")
                }
            }
        }
    }

    override suspend fun sendPurchaseIssueReport(context: Context, exception: PvException, purchase: GooglePlayPurchase?, rootView: View) {
        // A null result means a dialog was answered NEUTRAL, so nothing is built or sent.
        val multipleAccounts = checkMultipleAccounts() ?: return
        // The message is built before the final confirmation, so purchases are loaded even if the
        // user then declines.
        val supportMessage = buildSupportMessage(multipleAccounts, exception, purchase)
        // Only a POSITIVE answer to the final dialog sends the email.
        if (isAccountPositive()) {
            purchaseStateChecker.sendEmail(
                context = context,
                subject = "Problem with attaching purchase",
                body = supportMessage,
                coordinatorLayout = rootView,
            )
        }
    }
}
