package app.launcher;

import android.provider.CalendarContract;

/**
 * The launcher's feature and licence state as components receive it from the container; callers
 * cast it to ConfigProvider, the implementation, to read whether a feature is enabled.
 * CALENDAR_PROJECTION lists the columns read for each calendar (SuspendTask kind 9).
 */
public interface CalendarSource {
    /** Columns read for each calendar: id, account, display name and colour. */
    String[] CALENDAR_PROJECTION = {
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.CALENDAR_COLOR,
    };
}
