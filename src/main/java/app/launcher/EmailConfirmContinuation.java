/*
 * A resumable frame for EmailLinker.handleEmailConfirmation. Its public fields hold state across
 * calls into that method, and invokeSuspend hands control back to the parent.
 */
package app.launcher;

public final class EmailConfirmContinuation extends Continuation2 {
    public int flags;
    public TypedKey key;
    public ValueHolder6 input;
    public boolean confirmed;
    public Object result;

    public final EmailLinker parent;

    public EmailConfirmContinuation(EmailLinker parent, Continuation2 completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of flags is set before re-entering the parent with false and this frame.
        flags |= Integer.MIN_VALUE;
        return parent.handleEmailConfirmation(false, this);
    }
}
