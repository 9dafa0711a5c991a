package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * WeatherCardActions kind 0's launched work: a tapped row of an EventsAdapter sheet (a dialog
 * button) runs its action with the sheet and the tapped view, in the adapter's scope.
 */
public final class ButtonActionContinuation extends SuspendLambda implements SuspendFunction {
    public final Object adapter;
    public final Object action;
    public final Object view;
    public final int kind;

    public ButtonActionContinuation(Object adapter, Object action, Object view, Continuation continuation, int kind) {
        super(2, continuation);
        this.adapter = adapter;
        this.action = action;
        this.view = view;
        this.kind = kind;
    }

    /** 1 once a dialog button's action has been started (it may suspend). */
    private int stage;

    /**
     * A dialog sheet's button (a DialogButton) answers the sheet with its result (as a tapped
     * CompoundItem does), runs its action with the sheet and the tapped view, then the sheet
     * closes; any other action is a function of the view.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        if (action instanceof DialogButton) {
            DialogButton button = (DialogButton) action;
            CalendarEventsView sheet = ((EventsAdapter) adapter).eventsView;
            if (stage == 0) ((LocationTarget) sheet.context).dialogResult = button.result;
            if (stage == 0 && button.action != null) {
                stage = 1;
                if (button.action.invoke(sheet, view, this) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
            if (!sheet.dismissing) sheet.dismiss();
            return Unit.INSTANCE;
        }
        ((Function1) action).invoke(view);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ButtonActionContinuation) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ButtonActionContinuation(adapter, action, view, continuation, kind);
    }
}
