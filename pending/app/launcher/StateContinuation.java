/*
 * Continuation frame for BillingVerifier.verifyPurchaseState: it keeps the resume result and a
 * PurchaseState across suspension, marks flags with the sign bit, and calls verifyPurchaseState
 * again with itself.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;

public final class StateContinuation extends Continuation2 {

    public int flags;
    public final BillingVerifier outer;
    public Object result;
    public PurchaseState purchaseState;

    public StateContinuation(BillingVerifier billingVerifier, Continuation2 continuation2) {
        super(continuation2);
        this.outer = billingVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PvException {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.outer.verifyPurchaseState(null, this);
    }
}
