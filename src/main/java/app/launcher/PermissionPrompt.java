package app.launcher;

import android.view.View;

/**
 * A permission prompt shown in the calendar events view (DispatchFunction3 kind 7 binds it): it
 * remembers the view it is bound to and shows its root.
 */
public final class PermissionPrompt {
    public CalendarEventsView eventsView;
    public View root;

    public void bindView(CalendarEventsView eventsView, View root) {
        this.eventsView = eventsView;
        this.root = root;
        root.setVisibility(View.VISIBLE);
    }
}
