/*
 * Keeps the suspended state of AccountManager.verifyEmailCode, whose fields hold values across a
 * suspension; resuming re-enters that method with this object.
 */
package app.launcher;

import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.niagarald.EmailSignInRequestDetails;

public final class ResumeCallback extends Continuation2 {
    public Object result;
    public CoroutineState job;
    public CallOwner owner;
    public String label;
    public int flags;
    public String token;
    public EmailSignInRequestDetails details;
    public final AccountManager manager;

    public ResumeCallback(AccountManager fragment, Continuation2 continuation) {
        super(continuation);
        this.manager = fragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Besides storing result, setting the sign bit of flags is the only change made before
        // verifyEmailCode runs again.
        this.flags |= Integer.MIN_VALUE;
        return this.manager.verifyEmailCode(null, null, this);
    }
}
