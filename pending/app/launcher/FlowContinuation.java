/*
 * Continuation used to resume SecretCommandHandler.checkCommandAccess: each resume stores the
 * value in state, flags result, and calls back in with itself.
 */
package app.launcher;

public final class FlowContinuation extends Continuation2 {
    public int result;
    public Object state;
    public final SecretCommandHandler delegate;

    public FlowContinuation(final SecretCommandHandler handler, final Continuation2 continuation) {
        super(continuation);
        this.delegate = handler;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.state = result;
        // Sets the sign bit of result before re-entering checkCommandAccess with this object as
        // its continuation.
        this.result |= Integer.MIN_VALUE;
        return this.delegate.checkCommandAccess(null, this);
    }
}
