/*
 * Holds the suspended state of a CleanupTask.execute call; invokeSuspend stores the resumed
 * result, sets label's sign bit, and re-enters execute with this continuation.
 */
package app.launcher;

public final class SuspendContinuation11 extends Continuation2 {

    public final CleanupTask owner;

    public Object result;

    public int savedInt;

    public int label;

    public SuspendContinuation11(CleanupTask cleanupTask, Continuation2 obj) {
        super(obj);
        this.owner = cleanupTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, null, 0, null, this);
    }
}
