/*
 * Resumes a suspended attachGoogleAccount call by storing the incoming result and re-entering the
 * owner with this continuation.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation2 extends Continuation2 {

    public Object result;

    public final GoogleAuthServiceImpl owner;

    public int label;

    public SuspendResultContinuation2(GoogleAuthServiceImpl t, Continuation2 x) {
        super(x);
        owner = t;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object o = owner.attachGoogleAccount(null, null, null, this);
        // A COROUTINE_SUSPENDED marker passes through unchanged, and any other value is wrapped in
        // a Result.
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : new Result(o);
    }

}
