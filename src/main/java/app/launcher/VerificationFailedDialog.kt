package app.launcher

import android.view.View
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.exception.PvException
import kotlinx.coroutines.launch

/**
 * The purchase screen's message for VerificationFailedState: the purchase check
 * (BillingVerifier) failed. Like PurchaseErrorPresenter it shows the error and offers to contact
 * support; the mail then names the purchase the failure carries (PvException.purchase).
 */
class VerificationFailedDialog(
    activity: PurchaseProActivity,
    state: VerificationFailedState,
    config: Source2,
    @JvmField val backend: ApiClient,
    @JvmField val userData: AccountService,
    @JvmField val analytics: AnalyticsLogger,
    @JvmField val service: Animator2,
    @JvmField val errors: ErrorReporter,
    @JvmField val mail: SupportMailComposer,
    @JvmField val reporter: ReportAction,
) : ViewRef(activity, config) {

    /** The last error of the failed verification; null when the state is not a failure. */
    @JvmField val failure: PvException? = (state.state as? VerificationState.VerificationFailure)?.failure

    override fun showError() {
        val header = titleView ?: return
        header.visibility = View.VISIBLE
        header.setText(R.string.purchase_failed)
        val error = failure ?: return
        messageView.visibility = View.VISIBLE
        messageView.text = ErrorLogger.describe(error)
        actionButton.visibility = View.VISIBLE
        actionButton.setText(R.string.purchase_failed_button_contact)
        actionButton.setOnClickListener {
            lifecycleScope.launch {
                mail.composeMembershipIssueMail(
                    context,
                    container,
                    analytics,
                    error,
                    userData.getCurrentUser(),
                    error.purchase,
                    service,
                    errors,
                )
            }
        }
    }
}
