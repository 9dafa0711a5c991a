package app.launcher;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches one system setting's URI. Kind 0 (DateTimeDisplay, on time_12_24): the 12/24-hour
 * choice changed, so the clock patterns are picked again and the current time is re-formatted
 * for the home screens. Kind 1 (IconPackWatcher, on Samsung's current_sec_appicon_theme_package):
 * the system icon theme changed, so the icon refresh is scheduled.
 */
public final class SettingsObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    public SettingsObserver(DateTimeDisplay display, Handler handler) {
        super(handler);
        this.kind = 0;
        this.target = display;
    }

    public SettingsObserver(int kind, Object target) {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (kind == 0) {
            DateTimeDisplay display = (DateTimeDisplay) target;
            display.updateLocale();
            display.updateTime(display.calendar.getTimeInMillis());
        } else {
            ((IconPackWatcher) target).scheduleRefresh();
        }
    }
}
