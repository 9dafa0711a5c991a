/*
 * Continuation state for PurchaseManager.checkAllPurchases: on resumption it stores the incoming
 * result, sets the sign bit of label to mark a resumed call, and re-enters checkAllPurchases with
 * itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int spilledInt;
    public int label;
    public final PurchaseManager purchaseManager;

    public SuspendResultContinuation(PurchaseManager purchaseManager, Continuation continuation) {
        super(continuation);
        this.purchaseManager = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return purchaseManager.checkAllPurchases(this);
    }
}
