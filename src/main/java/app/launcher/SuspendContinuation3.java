/*
 * Carries the state of a suspended verifyPurchase call. invokeSuspend stores the resumed result,
 * sets label's sign bit, and calls verifyPurchase again with this continuation so it can resume.
 */
package app.launcher;

public final class SuspendContinuation3 extends Continuation2 {
    public Object result;
    public Purchase2 purchase;
    public int label;
    public final BillingVerifier billingVerifier;

    public SuspendContinuation3(BillingVerifier billingVerifier, Continuation2 continuation2) {
        super(continuation2);
        this.billingVerifier = billingVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.billingVerifier.verifyPurchase(null, this);
    }
}
