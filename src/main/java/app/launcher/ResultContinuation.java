/*
 * Continuation state for the owner's suspending fetchInviteCode. On resumption it stores the
 * incoming result and re-enters fetchInviteCode with itself, so the call continues from this saved
 * state.
 */
package app.launcher;

import launcher.InviteHandlerImpl;
public final class ResultContinuation extends Continuation2 {
    public String key;
    public final InviteHandlerImpl owner;
    public Object result;
    public int flags;

    public ResultContinuation(InviteHandlerImpl context, Continuation2 continuation) {
        super(continuation);
        this.owner = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation before re-entering the suspending call
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchInviteCode(this);
    }
}
