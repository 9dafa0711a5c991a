/*
 * Continuation frame for PurchaseViewModel.runWithLoading. On resumption it stores the incoming
 * result, sets the sign bit of state, and calls runWithLoading again with null arguments and this
 * frame as the continuation.
 */
package app.launcher;

public final class SuspendingContinuation4 extends Continuation2 {
    public final PurchaseViewModel owner;
    public Object result;
    public int state;
    
    public SuspendingContinuation4(final PurchaseViewModel owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.runWithLoading(null, null, this);
    }
}
