package app.launcher

/**
 * Told about every stored purchase each time the Purchase table changes; registered in
 * PurchaseManager.purchaseListeners (BillingVerifier re-runs its verification from it).
 */
interface BillingManagerListener {
    fun onPurchases(purchases: Collection<Purchase2>)
}
