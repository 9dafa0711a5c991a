package app.launcher;

import java.util.Objects;
import java.util.TimeZone;

/**
 * One calendar event instance as read from the calendar provider: its id and title, start and
 * end (in millis and as Julian days), whether it is all-day, the access level of its calendar,
 * the time zone it is shown in and whether it comes from the work profile.
 */
public class CalendarInfo {
    public final long eventId;
    public final String title;
    public final long startMillis;
    public final long endMillis;
    public final long beginTime;
    public final long startTime;
    public final long endTime;
    public final int startDay;
    public final int endDay;
    /** Days the event reaches past its first day (0 for a one-day event). */
    public final int extraDays;
    /** Position of the event's last day item: the same count as extraDays. */
    public final int lastIndex;
    public final boolean allDay;
    public final boolean extended;
    public final int accessLevel;
    public final TimeZone timeZone;
    public final boolean workProfile;
    public final boolean hasWork;
    /** Where the event takes place; null when the row carries no location (CalendarEventDetails sets it). */
    public String location;
    /** Whether the user answered the invitation with "maybe" (CalendarEventDetails sets it). */
    public boolean hasHelp;

    public CalendarInfo(long eventId, String title, long startMillis, long endMillis, int startDay, int endDay,
            boolean allDay, int accessLevel, TimeZone timeZone, boolean workProfile) {
        this.eventId = eventId;
        this.title = title;
        this.startMillis = startMillis;
        this.beginTime = startMillis;
        this.startTime = startMillis;
        this.endMillis = endMillis;
        this.endTime = endMillis;
        this.startDay = startDay;
        this.endDay = endDay;
        this.extraDays = Math.max(0, endDay - startDay);
        this.lastIndex = this.extraDays;
        this.allDay = allDay;
        this.extended = allDay;
        this.accessLevel = accessLevel;
        this.timeZone = timeZone;
        this.workProfile = workProfile;
        this.hasWork = workProfile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarInfo)) {
            return false;
        }
        CalendarInfo that = (CalendarInfo) other;
        return eventId == that.eventId && startMillis == that.startMillis && endMillis == that.endMillis
                && startDay == that.startDay && endDay == that.endDay && allDay == that.allDay
                && accessLevel == that.accessLevel && workProfile == that.workProfile
                && Objects.equals(title, that.title) && Objects.equals(timeZone, that.timeZone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, title, startMillis, endMillis, startDay, endDay, allDay, accessLevel, timeZone, workProfile);
    }

    @Override
    public String toString() {
        return "CalendarInfo(eventId=" + eventId + ", title=" + title + ", startMillis=" + startMillis
                + ", endMillis=" + endMillis + ", allDay=" + allDay + ")";
    }
}
