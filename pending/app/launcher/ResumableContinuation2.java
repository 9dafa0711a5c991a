/*
 * Continuation that stores the value handed to invokeSuspend and resumes its Owner by calling
 * Owner.resume with itself.
 */
package app.launcher;

public final class ResumableContinuation2 extends Continuation2 {
    public int label;
    public final Owner owner;

    public ResumableContinuation2(Owner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of label and keeps its lower bits.
        label |= Integer.MIN_VALUE;
        return Owner.resume(owner, null, this);
    }

    public kotlin.coroutines.Continuation completion;
    public Owner context;
    public Object value, result;
}
