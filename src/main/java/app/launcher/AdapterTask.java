package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A coroutine body on an adapter; kind 11 refreshes the calendar sheet (CalendarTileAdapter
 * .launchRefresh): the cached forecast is read again and every tile rebuilt; kind 12, the sheet's
 * "show appointments" button (TileAction 1), opens the calendar loader's home events dialog
 * (CalendarEventLoader.syncCalendarEvents), where the events are switched on and calendar access
 * is asked for.
 */
public final class AdapterTask extends SuspendLambda implements SuspendFunction {
    public final CalendarTileAdapter adapter;
    public final int kind;

    public AdapterTask(CalendarTileAdapter adapter, Continuation continuation, int kind) {
        super(2, continuation);
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (this.kind) {
            case 12:
                this.adapter.weatherSource.scheduler.syncCalendarEvents();
                return Unit.INSTANCE;
            default:
                this.adapter.state.onForecastChanged();
                this.adapter.buildTiles();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdapterTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdapterTask(adapter, completion, kind);
    }
}
