/*
 * Continuation that, when resumed, saves the value in result, sets the sign bit of state while
 * keeping its low bits, and re-enters SuspendingOwner.invoke with itself, passing on whatever that
 * returns.
 */
package app.launcher;

public final class SuspendingCallback extends Continuation2 {
    public SuspendingOwner lastOwner;
    public Object result;
    public final SuspendingOwner scope;
    public int state;

    public SuspendingCallback(SuspendingOwner suspendingOwner, Continuation2 continuation) {
        super(continuation);
        this.scope = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SuspendingOwner.invoke(this.scope, this);
    }
}
