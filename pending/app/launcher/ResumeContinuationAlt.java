/*
 * A continuation for owner.execute. It keeps the resume value and re-enters execute with itself,
 * which then continues from the stored state.
 */
package app.launcher;

public final class ResumeContinuationAlt extends Continuation2 {
    public final SuspendTask owner;
    public int state;
    public SuspendTask item;
    /**
     * This holds the value passed to invokeSuspend.
     */
    public Object result;

    public ResumeContinuationAlt(SuspendTask owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspending call.
        this.state |= 0x80000000;
        return owner.execute(this);
    }
}
