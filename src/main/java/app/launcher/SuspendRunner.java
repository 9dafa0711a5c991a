/*
 * Continuation that re-enters OfferManager.inviteOffer(false, this) on every resume, saving the
 * result first.
 */
package app.launcher;

public final class SuspendRunner extends Continuation2 {
    public int state;
    public Object result;
    public final OfferManager manager;

    public SuspendRunner(OfferManager manager, Continuation2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the other bits of state
        // unchanged.
        state |= Integer.MIN_VALUE;
        return manager.inviteOffer(false, this);
    }
}
