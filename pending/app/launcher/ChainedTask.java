/*
 * Continuation that stores the value it is resumed with, sets the top bit of flags, and hands
 * itself to the executor, returning whatever execute returns.
 */
package app.launcher;

public final class ChainedTask extends Continuation2 {
    public final SessionKeyRef executor;
    public Object result;
    public PendingState pending;
    public int flags;

    public ChainedTask(SessionKeyRef executor, Continuation2 parent) {
        super(parent);
        this.executor = executor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return this.executor.execute(this);
    }
}
