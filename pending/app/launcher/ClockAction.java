/*
 * Runs one of four actions on the owning ClockRequest, picked by kind. Kind 0 marks the request
 * busy, refreshes the given calendar view and the clock, then launches DelayedStyleUpdate variant
 * 1 with flag. Kind 1 publishes a HomeSettingsBuilder to the settings store. Kind 2 marks busy
 * only if the policy approves. Any other kind works like kind 0 but skips the calendar view and
 * launches variant 0.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class ClockAction implements SuspendFunction {

    public final ClockRequest owner;
    public final int kind;
    public final boolean flag;

    public ClockAction(ClockRequest owner, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CalendarEventsView calendarEventsView = (CalendarEventsView) o;
        // the second argument is expected to be a View, though it is not used
        View view = (View) o2;
        switch (this.kind) {
            case 0:
                {
                    ClockRequest clockRequest = this.owner;
                    // Busy is set before the refreshes and before the coroutine is launched, so it
                    // already holds when that work starts.
                    clockRequest.setBusy(true);
                    calendarEventsView.refresh();
                    clockRequest.clock.refresh();
                    CoroutineBuilders.launch(clockRequest.scope, null, 0, new DelayedStyleUpdate(this.flag, clockRequest, null, 1), 3);
                    break;
                }
            case 1:
                {
                    ClockRequest clockRequest = this.owner;
                    StoredSettings settingsStore = clockRequest.store;
                    HomeSettingsBuilder builder = new HomeSettingsBuilder(clockRequest, this.flag, 0);
                    ((StateStore) settingsStore).publishValue(builder);
                    break;
                }
            case 2:
                {
                    ClockRequest clockRequest = this.owner;
                    // The policy check uses the state's key together with flag; when the check
                    // fails, nothing happens.
                    if (clockRequest.policy.shouldRefresh(((UsageMutableState) clockRequest.state).key, this.flag)) {
                        clockRequest.setBusy(true);
                    }
                    break;
                }
            default:
                {
                    ClockRequest clockRequest = this.owner;
                    clockRequest.setBusy(true);
                    clockRequest.clock.refresh();
                    CoroutineBuilders.launch(clockRequest.scope, null, 0, new DelayedStyleUpdate(this.flag, clockRequest, null, 0), 3);
                    break;
                }
        }
        // Every branch returns Unit, as the SuspendFunction contract requires.
        return Unit.INSTANCE;
    }
}
