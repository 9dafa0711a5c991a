/*
 * Continuation that stores the resumed value, sets the sign bit of label, and passes itself back
 * into BillingConnector.connect to resume that call.
 */
package app.launcher;

public final class ConnectContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final BillingConnector owner;

    public ConnectContinuation(BillingConnector owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.owner.connect(this);
    }
}
