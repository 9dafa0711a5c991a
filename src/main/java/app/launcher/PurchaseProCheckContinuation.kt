/*
 * Suspends until the pro purchase manager syncs pro status for this page's environment.
 */
package app.launcher

import java.text.DateFormat

private suspend fun UnlockedPurchasePage.checkProStatus() {
    proPurchaseManager.syncProStatus(environment)
}
