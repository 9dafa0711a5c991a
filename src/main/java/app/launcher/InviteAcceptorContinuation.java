/*
 * Saves the resumed result and re-enters InviteAcceptor.acceptInvite with this object, which keeps
 * label, tag and owner between suspensions.
 */
package app.launcher;

/**
 * Continuation state for InviteAcceptor.acceptInvite.
 */
public final class InviteAcceptorContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final InviteAcceptor acceptor;
    public String tag;
    public CoroutineState owner;

    public InviteAcceptorContinuation(InviteAcceptor acceptor, Continuation2 completion) {
        super(completion);
        this.acceptor = acceptor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption; acceptInvite gets its state through this
        // continuation instead.
        return acceptor.acceptInvite(null, this);
    }
}
