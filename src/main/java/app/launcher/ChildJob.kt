package app.launcher

import com.android.billingclient.api.Purchase

/** A listener of BillingManager: told when the billing client has connected and when Play reports the purchases. */
interface ChildJob {
    /** The billing client has just connected; purchases can be queried now. Listeners with nothing to sync keep this default. */
    fun startSync() {
    }

    /** The purchases Play holds for the user, after every refresh. */
    suspend fun onPurchasesUpdated(purchases: Collection<Purchase>)
}
