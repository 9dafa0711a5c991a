/*
 * A continuation frame that stores the resumed result and calls InviteAcceptor.queryProProducts
 * again with itself.
 */
package app.launcher;

public final class ResultContinuation9 extends Continuation2 {
    public int label;
    public Object result;
    public final InviteAcceptor owner;

    public ResultContinuation9(InviteAcceptor inviteAcceptor, Continuation2 continuation) {
        super(continuation);
        this.owner = inviteAcceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryProProducts(this);
    }
}
