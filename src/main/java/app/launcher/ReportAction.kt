package app.launcher

import android.content.Context
import android.view.View
import dralalio.launcher.util.exception.PvException

/**
 * Sends support a report about a Play purchase that could not be attached to the account
 * (PurchaseIssueReporter asks the user first and composes the mail).
 */
interface ReportAction {
    suspend fun sendPurchaseIssueReport(context: Context, exception: PvException, purchase: GooglePlayPurchase?, rootView: View)
}
