/*
 * Holds the saved locals, resume input and owner of a suspended SuspendingOperation.execute call.
 * invokeSuspend stores the resumed value in input, sets the sign bit of resumeState and calls
 * execute on the owner again, passing null and this object.
 */
package app.launcher;

/**
 * Continuation state for a suspending call of SuspendingOperation.execute.
 */
public final class ResumeContinuation13 extends Continuation2 {
    public final SuspendingOperation owner;
    public Object output;
    public Object input;
    public int resumeState;
    public ConfigHolder configHolder;
    public OperationContext owner2;
    public Object pending;
    public Object extra;

    public ResumeContinuation13(SuspendingOperation managerImpl, Continuation2 continuation) {
        super(continuation);
        this.owner = managerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
