/*
 * Callback that, given a calendar events view, sets the shared flag and starts a PanelActionTask
 * in that view's coroutine scope. The root view argument is not used.
 */
package app.launcher;

import kotlin.Unit;
import android.view.View;

public final class PanelActionHandler implements SuspendFunction {
    public final int mode;
    public final IconPackInfo target;
    public final BooleanRef state;
    public final ResultHolder3 resultHolder;

    public PanelActionHandler(BooleanRef state, IconPackInfo target, ResultHolder3 resultHolder, int mode) {
        this.mode = mode;
        this.state = state;
        this.target = target;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke(Object host, Object rootView) {
        CalendarEventsView holder = (CalendarEventsView) host;
        View view = (View) rootView;
        // Mode 0 starts the task with 0 as its last argument, and any other mode passes 1. Both
        // branches set state.owner before launching.
        switch (this.mode) {
            case 0:
                state.owner = true;
                CoroutineLauncher.launch(holder.scope, null, 0, new PanelActionTask(target, resultHolder, null, 0), 3);
                break;
            default:
                state.owner = true;
                CoroutineLauncher.launch(holder.scope, null, 0, new PanelActionTask(target, resultHolder, null, 1), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
