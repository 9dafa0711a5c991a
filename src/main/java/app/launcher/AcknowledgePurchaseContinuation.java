/*
 * Suspension frame for BillingManager.acknowledgePurchase that holds the Purchase and the resume
 * result. invokeSuspend stores the result, sets the high bit of flags, and calls
 * acknowledgePurchase again with a null first argument and this frame.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;

import com.android.billingclient.api.Purchase;

public final class AcknowledgePurchaseContinuation extends Continuation2 {
    public final BillingManager billing;
    public int flags;
    public Object result;
    public Purchase purchase;

    public AcknowledgePurchaseContinuation(BillingManager billingManager, Continuation2 continuation2) {
        super(continuation2);
        this.billing = billingManager;
    }

    @Override // app.launcher.Continuation2
    public final Object invokeSuspend(Object obj) throws PvException {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.billing.acknowledgePurchase(null, this);
    }
}
