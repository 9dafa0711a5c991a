package app.launcher;

import dralalio.launcher.ui.HomeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * HomeActivity's start-up coroutines, launched from onCreate in its lifecycle scope: kind 2
 * directly, kinds 1 and 3 as launchWhenStarted bodies (CollectCoroutine), kind 4 when the
 * Android 12 check passes (or on a restored launch on Android 13). What each kind's body does is
 * not in any file of the project (the lambdas' bodies were not recovered and nothing else names
 * them), so every kind still throws, naming itself, until its body is known.
 */
public final class HomeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final int kind;
    public int label;

    public HomeCoroutine(HomeActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        throw new UnsupportedOperationException("HomeCoroutine kind " + kind
                + ": the body of this HomeActivity start-up coroutine is not determinable");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeCoroutine(activity, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HomeCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
