/*
 * Holds the state of one call that resumes authenticateGoogle on the account manager. When
 * resumed, it stores the incoming value, marks the label and calls the manager again with itself.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dralalio.launcher.backend.account.model.AuthenticationResponse;
import dralalio.launcher.niagarald.AccountManager;

public final class SuspendCallState extends Continuation2 {
    public AccountService session;
    public AuthClient client;
    public int attempt;
    public AuthenticationResponse response;
    public AuthAccount account;
    public boolean interactive;
    public AuthRequest request;
    public final AccountManager manager;
    public Object result;
    public int label;

    public SuspendCallState(AccountManager accountManager, Continuation2 continuation2) {
        super(continuation2);
        this.manager = accountManager;
    }

    @Override // app.launcher.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.manager.authenticateGoogle(false, this);
        // The suspension marker passes through unchanged. Any other outcome is wrapped in a new
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
