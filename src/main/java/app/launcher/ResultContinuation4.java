package app.launcher;

// Continuation of PageSyncer.syncPages: stores the result, marks the call as resumed and re-enters it.
public final class ResultContinuation4 extends Continuation2 {
    public final PageSyncer owner;
    public Object result;
    public int label;

    /**
     * Called when the suspended syncPages call resumes.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells syncPages this is a resumption, not a new call. It
        // reads its state from this object, which is why its first argument can be null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPages(null, this);
    }

    public ResultContinuation4(PageSyncer owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
