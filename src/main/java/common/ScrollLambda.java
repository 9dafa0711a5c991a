/*
 * A Kotlin coroutine body written out by hand: invoke builds a fresh copy through create and runs
 * its invokeSuspend once, which finds the HomeScrollController in the activity's Koin scope and
 * calls scrollToTop with no suspension point.
 */
package common;

import app.launcher.HomeScrollController;
import dralalio.launcher.ui.HomeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * HomeActivity's second intent-category branch (a launcher intent delivered to the running home
 * screen), launched without waiting: the home list's scroll controller scrolls back to the top.
 */
public final class ScrollLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final int kind;
    /**
     * Resume state of the state machine; with no suspension point it stays 0, so any other value
     * means the body was resumed wrongly.
     */
    public int label;

    public ScrollLambda(HomeActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Rethrows the exception when the coroutine is resumed with a failure result instead of a
        // value.
        kotlin.ResultKt.throwOnFailure(result);
        ((HomeScrollController) AndroidKoinScopeExtKt.getKoinScope(activity)
                .get(Reflection.getOrCreateKotlinClass(HomeScrollController.class), null, null)).scrollToTop();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollLambda(activity, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a new instance from create, so label starts at 0 for every run.
        return ((ScrollLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
