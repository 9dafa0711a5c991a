package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block SettingsActivity launches in its lifecycle scope each time it starts (kind 4, the
 * activity as owner). No file of the project names further start work for the settings screen
 * (no collector, prompt or check takes the activity at start; the page refresh runs in onStart
 * itself), so the block completes at once in the activity's scope, with nothing more to await.
 */
public final class SettingsStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;
    public int label;

    public SettingsStartTask(Object owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SettingsStartTask(owner, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsStartTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
