package app.launcher;

import java.util.Calendar;

public final class DateBounds {
    public static final int openAt;
    public Long closeAt;

    // Builds the calendars for the first and last supported months; the results are not kept.
    static {
        openAt = 0;
        final long beginAt = Month.of(1900, 0).timeInMillis;
        Calendar cal = DateFormatCache.getCalendar(null);
        cal.setTimeInMillis(beginAt);
        cal = DateFormatCache.normalize(cal);
        cal.getTimeInMillis();

        final long endAt = Month.of(2100, 11).timeInMillis;
        Calendar cal2 = DateFormatCache.getCalendar(null);
        cal2.setTimeInMillis(endAt);
        cal2 = DateFormatCache.normalize(cal2);
        cal2.getTimeInMillis();
    }
}
