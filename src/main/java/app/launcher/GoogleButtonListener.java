/*
 * Handles the Google button row on the features screen. A toggle logs an enabled or disabled
 * analytics event through the session. A tap sends, according to mode, either new home settings or
 * a gesture navigation dialog action to the session's state store.
 */
package app.launcher;

public final class GoogleButtonListener implements TipFilter, TimedQueue {
    public final int mode;
    public final FeaturesScreen host;

    public GoogleButtonListener(FeaturesScreen host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public boolean shouldChange(IconViewHolder entry, boolean enabled) {
        Analytics.logEvent(((Session3) this.host.session).analytics, enabled ? "google_button_enabled" : "google_button_disabled");
        // Returning true lets the switch take its new state after the event is logged.
        return true;
    }

    @Override
    public boolean accepts(IconViewHolder entry) {
        // Mode 0 publishes new home settings; any other mode (the gesture navigation row) shows the
        // gesture navigation dialog. Both return false.
        switch (this.mode) {
            case 0:
                DateFormats dateFormats = ((Session3) this.host.session).dateFormats;
                dateFormats.stateStore.publishValue(new HomeSettingsBuilder(true, dateFormats));
                break;
            default:
                ((Session3) this.host.session).dateFormats.stateStore.launchJob(null, ActionType.SHOW_GESTURE_NAVIGATION_DIALOG);
                break;
        }
        return false;
    }
}
