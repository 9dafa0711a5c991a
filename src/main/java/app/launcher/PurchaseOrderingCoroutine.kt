/*
 * Sorts the given purchases and verifies them one at a time, in that order. A remote config flag
 * picks the comparator, and the flag counts as true when it returns null.
 */
package app.launcher

class PurchaseOrderingCoroutine(private val settingsSource: BillingVerifier, private val purchases: Collection<Purchase2>) {
    suspend fun run() {
        val usePurchaseSignInOrder = (settingsSource.purchaseRepository as PurchaseManager).remoteConfig.getBoolean("use_new_purchase_sign_in_order") ?: true
        // The flag only changes the order, and every purchase is verified in both cases.
        val cmp = if (usePurchaseSignInOrder) {
            ComparatorChain(6,
                    ComparatorChain(5,
                            FilterPredicate(27)))
        } else {
            FilterPredicate(28)
        }
        val oldestFirst = purchases.sortedWith(cmp)
        for (purchase in oldestFirst) {
            settingsSource.verifyPurchase(purchase)
        }
    }
}
