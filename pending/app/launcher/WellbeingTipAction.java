/*
 * Runs one of three WellbeingTipsController actions, picked by actionId, when invoked with a
 * CalendarEventsView, a View and a Boolean. Every branch unboxes the Boolean without using its
 * value, and the call always returns Unit.INSTANCE.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class WellbeingTipAction implements SuspendFunction3 {
    public final int actionId;
    public final WellbeingTipsController owner;

    public WellbeingTipAction(WellbeingTipsController wellbeingTipsController, int i) {
        this.actionId = i;
        this.owner = wellbeingTipsController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.actionId;
        CalendarEventsView calendarEventsView = (CalendarEventsView) obj;
        View view = (View) obj2;
        Boolean bool = (Boolean) obj3;
        // Id 0 requests the migration tip, 1 publishes a HostCallback built with 1 through the
        // controller's StateStore host, and any other id hands a HostCallback built with 0 to
        // Analytics.settings.
        switch (i) {
            case 0:
                // Unboxing makes a null third argument throw NullPointerException before the
                // action runs.
                bool.booleanValue();
                this.owner.requestMigrationTip();
                break;
            case 1:
                bool.booleanValue();
                WellbeingTipsController wellbeingTipsController = this.owner;
                StateStore host = wellbeingTipsController.host;
                HostCallback callback = new HostCallback(wellbeingTipsController, 1);
                ((StateStore) host).publishValue(callback);
                break;
            default:
                bool.booleanValue();
                WellbeingTipsController wellbeingTipsController2 = this.owner;
                Analytics.settings(wellbeingTipsController2.host, new HostCallback(wellbeingTipsController2, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
