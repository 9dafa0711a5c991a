package app.launcher;

import java.util.TimeZone;

/**
 * A listener of the launcher's clock (the time-tick and time-zone broadcasts): the calendar events,
 * the weather service host and the date display register one to refresh on each minute and when
 * the time zone changes. Dispatchers call Clock3's setTimeZone and onTimeTick; a listener that
 * names its zone hook onTimeZoneChanged gets it through setTimeZone.
 */
public interface CalendarPermissionListener extends Clock3 {
    default void onTimeZoneChanged(TimeZone timeZone) {
    }

    @Override
    default void setTimeZone(TimeZone timeZone) {
        onTimeZoneChanged(timeZone);
    }
}
