package app.launcher;

public final class ResumableFlowContinuation extends Continuation2 {

    public final ItemHandler outer;
    public int flags;
    public Object result;
    public Item item;

    public ResumableFlowContinuation(ItemHandler outerElement, Continuation2 completion) {
        super(completion);
        this.outer = outerElement;
    }

    /**
     * Resumes invoke with the stored result, so it continues from its suspension point instead of
     * starting over.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the top bit of the flags before re-entering the outer call
        this.flags |= Integer.MIN_VALUE;
        return this.outer.invoke(null, this);
    }
}
