/*
 * Holds a one-day unit and a helper that prefixes a name with a count; its static initializer also
 * builds several day- and month-based units, checking each multiplied count fits in an int.
 */
package app.launcher;

import kotlinx.datetime.DateTimeUnit;

public abstract class TimeSpans {

    public static final TimeSpansCompanion Companion = new TimeSpansCompanion();
    public static final DateTimeUnit.DayBased unitDuration;

    static {
        new DurationBuilder(1L).times(1000).times(1000).times(1000).times(60).times(60);
        unitDuration = new DateTimeUnit.DayBased(1);
        // Each count is narrowed to int and rejected if it overflowed.
        long j = (long) 1 * 7;
        int i2 = (int) j;
        if (j != i2) throw new ArithmeticException();
        new DateTimeUnit.DayBased(i2);
        new DateTimeUnit.MonthBased(1);
        long j2 = (long) 1 * 3;
        int i3 = (int) j2;
        if (j2 != i3) throw new ArithmeticException();
        new DateTimeUnit.MonthBased(i3);
        long j3 = (long) 1 * 12;
        int i4 = (int) j3;
        if (j3 != i4) throw new ArithmeticException();
        new DateTimeUnit.MonthBased(i4);
        // 12 times 100 gives 1200 months; a product outside int range would throw
        // ArithmeticException.
        long j4 = (long) i4 * 100;
        int i5 = (int) j4;
        if (j4 != i5) throw new ArithmeticException();
        new DateTimeUnit.MonthBased(i5);
    }

    /**
     * qualify("day", 1) returns "day" unchanged and qualify("day", 3) returns "3-day"; any count
     * but 1, including 0, gets the prefix.
     */
    public static String qualify(String str, int i2) {
        if (i2 == 1) {
            return str;
        }
        return i2 + "-" + str;
    }
}
