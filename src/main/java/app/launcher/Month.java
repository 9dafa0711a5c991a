package app.launcher;

import java.util.Calendar;

/**
 * A calendar month in UTC; timeInMillis is the start of its first day.
 */
public final class Month {
    public final long timeInMillis;

    private Month(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    /** month is zero-based, as in Calendar.MONTH. */
    public static Month of(int year, int month) {
        Calendar calendar = DateFormatCache.getCalendar(null);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return new Month(DateFormatCache.normalize(calendar).getTimeInMillis());
    }
}
