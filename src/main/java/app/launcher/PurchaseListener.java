package app.launcher;

import java.util.Collection;

/**
 * A listener of PurchaseManager.purchaseListeners (BillingManagerListener) that takes the stored
 * purchases in onPurchasesUpdated.
 */
public interface PurchaseListener extends BillingManagerListener {
    void onPurchasesUpdated(Collection<Purchase2> purchases);

    @Override
    default void onPurchases(Collection<Purchase2> purchases) {
        onPurchasesUpdated(purchases);
    }
}
