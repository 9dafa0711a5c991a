/*
 * Resumption state for FirstStartDialog.runEntranceAnimation: invokeSuspend records the incoming
 * result, sets the sign bit of label, and calls that method again with this object.
 */
package app.launcher;

public final class SuspendContinuation5 extends Continuation2 {

    public final FirstStartDialog owner;

    public int label;

    public Object result;

    public SuspendContinuation5(final FirstStartDialog owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FirstStartDialog.runEntranceAnimation(this.owner, this);
    }
}
