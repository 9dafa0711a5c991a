/*
 * Derives a usage window from a CalendarInfo: the end time is kept, and the start moves 6 hours
 * earlier when extended, otherwise 12 hours earlier.
 */
package app.launcher;

public final class UsageWindow {
    public final CalendarInfo entry;
    public final long endMillis;
    public final long startMillis;

    public UsageWindow(CalendarInfo calendarInfo) {
        this.entry = calendarInfo;
        long j = calendarInfo.endTime;
        long j2 = calendarInfo.startTime;
        if (calendarInfo.extended) {
            // 21,600,000 ms is 6 hours; for example, a startTime of 50,000,000 becomes 28,400,000.
            this.startMillis = j2 + -21600000;
            this.endMillis = j;
        } else {
            this.startMillis = j2 + -43200000;
            this.endMillis = j;
        }
    }
}
