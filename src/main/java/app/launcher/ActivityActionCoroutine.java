/*
 * Wraps one ActivityAction call as a suspend block a coroutine launcher can start: invoke makes a
 * fresh instance through create, bound to the given continuation, and runs its body at once with
 * no suspension point.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block ThicknessOperation kind 1 launches in a live activity's lifecycle scope: it runs the
 * activity action for that activity (no view is tapped).
 */
public final class ActivityActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityAction action;
    public final BaseActivity activity;

    public ActivityActionCoroutine(ActivityAction action, BaseActivity activity, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the action runs.
        ResultKt.throwOnFailure(result);
        // Passes the activity as host and null as the tapped view; ActivityAction ignores both and
        // launches its own coroutine on the activity's scope.
        action.invoke(activity, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActivityActionCoroutine(action, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActivityActionCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
