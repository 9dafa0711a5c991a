package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * The calendar filter sheet's OK button (CallbackActionRunner kind 1): it records that OK was
 * pressed, so the sheet's result listener (FilterDismissListener) saves the choice, and closes the
 * sheet.
 */
public final class FilterConfirmAction extends SuspendLambda implements SuspendFunction3 {
    public final Ref.BooleanRef confirmed;
    public final ActionDialog builder;
    public final CalendarFilterDialog dialog;
    public ActivityHolder2 sheet;

    public FilterConfirmAction(Ref.BooleanRef confirmed, ActionDialog builder, CalendarFilterDialog dialog, Continuation continuation) {
        super(3, continuation);
        this.confirmed = confirmed;
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.checkResult(result);
        confirmed.element = true;
        sheet.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        View clicked = (View) view;
        FilterConfirmAction action = new FilterConfirmAction(confirmed, builder, dialog, (Continuation) continuation);
        action.sheet = (ActivityHolder2) sheet;
        return action.invokeSuspend(Unit.INSTANCE);
    }
}
