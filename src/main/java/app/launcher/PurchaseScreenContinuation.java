/*
 * Carries resume state for PurchaseScreen.onCreate. invokeSuspend stores the incoming result, sets
 * label's top bit, then re-enters onCreate with this object.
 */
package app.launcher;

public final class PurchaseScreenContinuation extends Continuation2
{
    public Object result;
    public int label;
    public final PurchaseScreen owner;
    
    public PurchaseScreenContinuation(final PurchaseScreen owner, final Continuation2 Continuation2) {
        super(Continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onCreate(this);
    }
}
