package app.launcher;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The date picker's UTC calendar helpers (Material's UtcDates): every calendar here is in UTC,
 * so a day is the same whatever the device zone is.
 */
public final class DateFormatCache {

    /** Material's time-source reference; callers read it only where inlined code loaded this class. */
    public static final AtomicReference formatRef = new AtomicReference();

    private DateFormatCache() {
    }

    private static TimeZone utc() {
        return TimeZone.getTimeZone("UTC");
    }

    /** A UTC calendar at the given calendar's instant, or cleared (the epoch) for null. */
    public static Calendar getCalendar(Calendar rawCalendar) {
        Calendar calendar = Calendar.getInstance(utc());
        if (rawCalendar == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(rawCalendar.getTimeInMillis());
        }
        return calendar;
    }

    public static Calendar calendarOf(Calendar rawCalendar) {
        return getCalendar(rawCalendar);
    }

    /** A UTC calendar at midnight starting the calendar's day. */
    public static Calendar normalize(Calendar rawCalendar) {
        Calendar raw = getCalendar(rawCalendar);
        Calendar day = getCalendar(null);
        day.set(raw.get(Calendar.YEAR), raw.get(Calendar.MONTH), raw.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    /** Today, at midnight UTC. */
    public static Calendar todayCalendar() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        today.setTimeZone(utc());
        return today;
    }
}
