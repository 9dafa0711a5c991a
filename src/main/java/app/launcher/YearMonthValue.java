package app.launcher;

import java.time.YearMonth;

/** A parsed year and month. */
public final class YearMonthValue {
    public final YearMonth yearMonth;

    public YearMonthValue(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }
}
