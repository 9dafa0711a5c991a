/*
 * Suspend lambda of three arguments with two bodies, picked by stateLabel. Each invoke builds a
 * fresh copy with the given continuation, runs its invokeSuspend right away with Unit and returns
 * Unit. Body 0 takes a SimpleBottomSheet as its first argument and launches a LauncherSuspendBlock
 * with the loader, StatusController and sheet on the sheet's trailingHolder. Body 1 marks the
 * shared BooleanRef as true and updates an Analytics value from the loader's scope and the
 * dialog's host.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.view.View;
import kotlin.Unit;

public final class SuspendableAction extends SuspendLambda implements SuspendFunction3 {
    /**
     * Set by the constructor chosen: 0 for body 0 and 1 for body 1. Both switches send any value
     * other than 0 to body 1.
     */
    public final int stateLabel;
    public final CalendarEventLoader owner;
    public final Object argument;
    /**
     * Body 0's constructor leaves this null. invoke0 sets the sheet on the copy before running it,
     * so invokeSuspend0 must not run on an instance built directly.
     */
    public Object holder;

    /**
     * Body 1. The BooleanRef is held in holder, and the filter dialog in argument.
     */
    public SuspendableAction(BooleanRef dialogState, CalendarFilterDialog filterDialog, CalendarEventLoader loader, Continuation continuation) {
        // Arity 3 matches the three arguments of invoke.
        super(3, continuation);
        stateLabel = 1;
        holder = dialogState;
        argument = filterDialog;
        owner = loader;
    }

    /**
     * Body 0: the StatusController is kept in argument.
     */
    public SuspendableAction(CalendarEventLoader loader, StatusController statusController, Continuation continuation) {
        super(3, continuation);
        stateLabel = 0;
        owner = loader;
        argument = statusController;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (stateLabel) {
            case 0: return invokeSuspend0(o);
            default: return invokeSuspend1(o);
        }
    }

    private Object invokeSuspend0(Object o) {
        CoroutineUtils.checkResult(o);
        // Needs holder to be a SimpleBottomSheet; its trailingHolder hosts the launched block.
        ActivityHolder2 sheet = (SimpleBottomSheet) this.holder;
        BindingHolder bindingHolder = sheet.trailingHolder;
        StatusController statusController = (StatusController) this.argument;
        CalendarEventLoader loader = this.owner;
        // The block is launched, not awaited, so this body finishes at once with Unit.
        CoroutineLauncher.launch(bindingHolder, null, 0,
                new b.LauncherSuspendBlock(loader, statusController, sheet, null, 8), 3);
        return Unit.INSTANCE;
    }

    private Object invokeSuspend1(Object o2) {
        CoroutineUtils.checkResult(o2);
        ((BooleanRef) holder).owner = true;
        CalendarFilterDialog filterDialog = (CalendarFilterDialog) argument;
        Analytics.updateValueIfChanged(owner.scope, filterDialog.host, false, null, 4);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (stateLabel) {
            case 0: return invoke0(o, o2, o3);
            default: return invoke1(o, o2, o3);
        }
    }

    private Object invoke0(Object o, Object o2, Object o3) {
        SimpleBottomSheet bottomSheet = (SimpleBottomSheet) o;
        View view = (View) o2;
        Continuation continuation = (Continuation) o3;
        StatusController statusController = (StatusController) this.argument;
        // Each call gets its own instance, so the continuation and sheet of one call never reach
        // another; this instance serves only as a template.
        SuspendableAction action = new SuspendableAction(this.owner, statusController, continuation);
        action.holder = bottomSheet;
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously and its return value is dropped.
        action.invokeSuspend(unit);
        return unit;
    }

    private Object invoke1(Object o, Object o2, Object o3) {
        // eventsView and view are not used. The copy reuses this instance's BooleanRef, dialog
        // and loader.
        CalendarEventsView eventsView = (CalendarEventsView) o;
        View view = (View) o2;
        Continuation continuation = (Continuation) o3;

        // A null holder here would make the copy's invokeSuspend1 throw when it sets owner.
        SuspendableAction action = new SuspendableAction(((BooleanRef) this.holder), (CalendarFilterDialog) this.argument, this.owner, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

}
