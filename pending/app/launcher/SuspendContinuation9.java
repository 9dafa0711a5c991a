/*
 * Continuation that re-enters AccountManager.refreshSession when resumed, holding the failure,
 * owner, text and result the suspended call keeps across steps.
 */
package app.launcher;

import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.util.exception.HttpException;

public final class SuspendContinuation9 extends Continuation2 {
    public int label;
    public HttpException failure;
    public CallOwner owner;
    public String text;
    public Object result;
    public final AccountManager service;

    public SuspendContinuation9(AccountManager service, Continuation2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The return is either the suspension marker or the final value, passed back unwrapped.
        return this.service.refreshSession(this);
    }
}
