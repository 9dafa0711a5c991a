package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The home events dialog's enable button (HomeTipDialogBinder): turns calendar events on the home
 * screen on and marks the dialog as answered (flag 0x1), as its disable button does.
 */
public final class EnableHomeEventsAction extends SuspendLambda implements SuspendFunction3 {
    public final CalendarEventLoader loader;
    public final boolean wasEnabled;

    public EnableHomeEventsAction(CalendarEventLoader loader, boolean wasEnabled, Continuation completion) {
        super(3, completion);
        this.loader = loader;
        this.wasEnabled = wasEnabled;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        Analytics.putBoolean(loader.preferences, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true);
        ((Throttler) loader.formatter).setFlag(true, 0x1L);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object completion) {
        return new EnableHomeEventsAction(loader, wasEnabled, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }
}
