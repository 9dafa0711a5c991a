package app.launcher;

import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * A calendar event instance with the details CalendarEventCursorMapper (kind 1) reads besides the
 * base row: its location, its display color and the user's own attendee status. A "maybe" answer
 * (tentative) marks the event with the question-mark icon (hasHelp).
 */
public final class CalendarEventDetails extends CalendarInfo {
    public final int displayColor;
    public final int attendeeStatus;

    public CalendarEventDetails(long eventId, String title, long startMillis, long endMillis, int startDay, int endDay,
            boolean allDay, int accessLevel, TimeZone timeZone, String location, int displayColor, int attendeeStatus,
            boolean workProfile) {
        super(eventId, title, startMillis, endMillis, startDay, endDay, allDay, accessLevel, timeZone, workProfile);
        this.location = location;
        this.displayColor = displayColor;
        this.attendeeStatus = attendeeStatus;
        this.hasHelp = attendeeStatus == CalendarContract.Attendees.ATTENDEE_STATUS_TENTATIVE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarEventDetails) || !super.equals(other)) {
            return false;
        }
        CalendarEventDetails that = (CalendarEventDetails) other;
        return displayColor == that.displayColor && attendeeStatus == that.attendeeStatus
                && StringUtils.equal(location, that.location);
    }

    @Override
    public int hashCode() {
        return (((super.hashCode() * 31) + (location == null ? 0 : location.hashCode())) * 31 + displayColor) * 31
                + attendeeStatus;
    }
}
