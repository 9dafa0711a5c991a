package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The plan sheet's "signed in as" line of an account whose e-mail sign-in is not confirmed yet
 * (b.SuspendLambdaB 19, launched on the sheet's scope): the sheet's account dialogs (its
 * AccountRepository, the e-mail linker) ask for the address again, prefilled with the account's,
 * and mail a new sign-in link to it; opening that link confirms the account. The completion
 * argument is unused (always null), as for the other compiled blocks.
 */
class PlanPurchaseTask(
    private val sheet: PurchasePlanSheet,
    private val account: CoroutineState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> (sheet.sheetAnalytics as EmailLinker).submitEmail(account.email)
            else -> throw dralalio.launcher.util.SwitchCaseException(kind)
        }
    }
}
