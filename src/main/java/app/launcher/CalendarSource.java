package app.launcher;

import android.content.Context;
import android.provider.CalendarContract;

/**
 * The device's calendars as the app reads them from the calendar provider; SuspendTask (kind 9)
 * queries the calendar list with CALENDAR_PROJECTION through this source's context.
 */
public class CalendarSource {
    /** Columns read for each calendar: id, account, display name and colour. */
    public static final String[] CALENDAR_PROJECTION = {
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.CALENDAR_COLOR,
    };

    public final Context context;

    public CalendarSource(Context context) {
        this.context = context;
    }
}
