/*
 * Resumes InviteAcceptor.verifyEmail: invokeSuspend stores the delivered result, sets the top bit
 * of state and calls verifyEmail again, passing itself.
 */
package app.launcher;

public final class ResumeContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final InviteAcceptor acceptor;

    public ResumeContinuation(InviteAcceptor acceptor, Continuation2 completion) {
        super(completion);
        this.acceptor = acceptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return InviteAcceptor.verifyEmail(this.acceptor, this);
    }
}
