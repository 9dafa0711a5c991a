/*
 * Runs as a two-argument suspend lambda. invoke builds a fresh copy through create, then runs
 * invokeSuspend, which asks the adapter to reload its items for the sheet's activity. The label
 * field is the resume point: 0 starts the reload, and 1 is reached when a suspended reload resumes
 * this continuation. Both paths finish with Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * An icon-pack option's apply step (OptionClickHandler, kind 1 to 6 for the setting that
 * changed; ShapeCheckAction, kind 0): reloads the sheet's icon preview (the adapter's items).
 */
public final class ApplyTask extends SuspendLambda implements SuspendFunction {
    public final IconDialogAdapter adapter;
    public final CalendarEventsView sheet;
    public final int kind;
    /**
     * Resume step of the state machine: 0 before the reload starts, 1 once it has been started.
     */
    public int label;

    public ApplyTask(IconDialogAdapter adapter, CalendarEventsView sheet, Continuation continuation, int kind) {
        super(2, continuation);
        this.adapter = adapter;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Set before the call, so a suspended reload resumes into case 1 and does not
                // start the reload again.
                label = 1;
                if (adapter.refreshItems(sheet.activity, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The resumed result carries the reload's outcome; a failure is rethrown here.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a new instance with label 0, so one run's progress never leaks into
        // another.
        return ((ApplyTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyTask(adapter, sheet, completion, kind);
    }
}
