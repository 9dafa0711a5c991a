package app.launcher;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Content observer with two owners: for CalendarEventsManager a change of the calendar provider
 * reloads the events; for Registry a change of the system vibration settings re-reads whether
 * system haptics are on.
 */
public final class CalendarContentObserver extends ContentObserver {
    public final Object owner;
    public final ContentResolver resolver;

    public CalendarContentObserver(CalendarEventsManager manager) {
        super(new Handler(Looper.getMainLooper()));
        this.owner = manager;
        this.resolver = null;
    }

    public CalendarContentObserver(Registry registry, ContentResolver resolver, Handler handler) {
        super(handler);
        this.owner = registry;
        this.resolver = resolver;
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (this.owner instanceof CalendarEventsManager) {
            ((CalendarEventsManager) this.owner).refreshEvents();
        } else {
            ((Registry) this.owner).systemHapticEnabled = Registry.isSystemHapticEnabled(this.resolver);
        }
    }
}
