package app.launcher;

public final class JoinChoiceContinuation extends ContinuationBase {
    public int flags;
    public Object result;
    public final SuspendHost owner;

    public JoinChoiceContinuation(SuspendHost owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // The high bit marks that the suspended call is being resumed.
        this.flags |= Integer.MIN_VALUE;
        // Re-enters join with a null argument; result and flags supply the state.
        return this.owner.join(null, this);
    }
}
