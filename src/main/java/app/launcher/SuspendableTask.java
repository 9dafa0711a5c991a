/*
 * Continuation that resumes BillingVerifier.acceptInvite. It stores the resumed value and sets the
 * sign bit of label before calling acceptInvite with null and itself.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;

/** Kotlin coroutine continuation, internally used. */
public final class SuspendableTask extends Continuation2 {

    public final BillingVerifier source;
    public int label;
    public Object value;
    public GooglePlayPurchase purchase;

    public SuspendableTask(final BillingVerifier source, final Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    @Override public Object invokeSuspend(final Object value) throws PvException {
        this.value = value;
        label |= Integer.MIN_VALUE;
        // A PvException from acceptInvite propagates to the caller unchanged.
        return source.acceptInvite(null, this);
    }

}
