/*
 * Resumes a suspended ActionFlowHandler.suspendOn call by storing the delivered result and calling
 * suspendOn again with this continuation.
 */
package app.launcher;

public final class ContinuationImpl2 extends Continuation2 {
    public final ActionFlowHandler owner;
    public int state;
    public Object result;
    public SuspendActionFlow actionFlow;

    public ContinuationImpl2(ActionFlowHandler owner, SuspendCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and keeps its other bits.
        this.state |= Integer.MIN_VALUE;
        return this.owner.suspendOn(null, this);
    }
}
