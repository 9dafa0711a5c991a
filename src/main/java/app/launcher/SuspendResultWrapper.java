/*
 * Serves as the continuation for a suspending cleanup in DatabaseCleanup. When resumed, it stores
 * the result, marks resultState, and passes itself back to runCleanup, where the saved fields can
 * be read again.
 */
package app.launcher;

public final class SuspendResultWrapper extends Continuation2 {

    public final DatabaseCleanup owner;
    public long savedLong;
    public Object result;
    public int resultState;

    public SuspendResultWrapper(DatabaseCleanup databaseCleanup,
                                Continuation2 continuation) {
        super(continuation);
        owner = databaseCleanup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state with the sign bit, then re-enter the owner's cleanup
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.runCleanup(this);
    }
}
