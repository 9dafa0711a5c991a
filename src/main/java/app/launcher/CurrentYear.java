package app.launcher;

import java.util.Calendar;

/**
 * The companion of YearlyUsageGate: the calendar year the device clock is in now, and a year's
 * time range in the default time zone.
 */
public final class CurrentYear {

    public CurrentYear() {
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int get() {
        return currentYear();
    }

    public static int year() {
        return currentYear();
    }

    /** From the first millisecond of year up to, not including, the first of the next year. */
    public static DateRange rangeOf(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.YEAR, 1);
        return new DateRange(start, calendar.getTimeInMillis());
    }
}
