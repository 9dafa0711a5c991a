package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launched bodies of AddItemCoroutine.kt's suspend functions. Kind 0 (MorningModeController,
 * at the end of a morning-mode session): scheduleActivity(value = the end time, argument = the
 * session's ActionNode) stores the session as an activity entry. Kind 2 (ActivityHolder2's
 * timeout): delayThenApply(value = the delay, argument = the holder's scope), which cancels the
 * scope once the delay has passed.
 */
public final class AddItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final long value;
    public final Object argument;
    public int label;

    public AddItemCoroutine(int kind, long value, Continuation completion, Object argument) {
        super(2, completion);
        this.kind = kind;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome;
                if (kind == 0) {
                    outcome = AddItemCoroutineKt.scheduleActivity(value, (ActionNode) argument, this);
                } else {
                    outcome = AddItemCoroutineKt.delayThenApply(value, (kotlinx.coroutines.CoroutineScope) argument, this);
                }
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AddItemCoroutine(kind, this.value, completion, argument);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddItemCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
