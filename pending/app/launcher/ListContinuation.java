/*
 * Resumable state for a suspended restorePurchases call on a PurchaseManager; each resumption
 * stores the incoming value and re-enters that method with this same object.
 */
package app.launcher;

import java.util.List;

public final class ListContinuation extends Continuation2 {
    public List items;
    public Object result;
    public final PurchaseManager owner;
    public int label;
    public ListContinuation(PurchaseManager purchaseManager, Continuation2 continuation) {
        super(continuation);
        this.owner = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets restorePurchases see that this object is being
        // resumed rather than passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.restorePurchases(this);
    }
}
