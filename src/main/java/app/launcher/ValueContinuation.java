/*
 * Holds the suspended state of ProPurchaseManager.syncProStatus. The activity and subscriptionType
 * fields keep values across a suspension; resuming records the result and re-enters syncProStatus
 * with this continuation.
 */
package app.launcher;

public final class ValueContinuation extends Continuation2 {
    public Object result;
    public int label;
    public BaseActivity activity;
    public SubscriptionType subscriptionType;
    public final ProPurchaseManager manager;

    public ValueContinuation(ProPurchaseManager pro2PurchaseManager, Continuation2 continuation) {
        super(continuation);
        this.manager = pro2PurchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.manager.syncProStatus(null, this);
    }
}
