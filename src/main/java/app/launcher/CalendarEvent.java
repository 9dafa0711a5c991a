/*
 * Calendar event entry that adds a description label, an event type and a category flag on top of
 * CalendarInfo. Equality and hashing combine the parent's fields with the label only.
 */
package app.launcher;

import java.util.TimeZone;

public final class CalendarEvent extends CalendarInfo {

    public final String label;
    public final int kind;
    public final boolean isSpecialKind;

    public CalendarEvent(long eventId, String title, long startMillis, long endMillis, int year, int month,
            boolean isPast, int flags, TimeZone timeZone, String description, int eventType, int category,
            boolean eligibleForEmbed) {
        super(eventId, title, startMillis, endMillis, year, month, isPast, flags, timeZone, eligibleForEmbed);
        label = description;
        kind = eventType;
        // Only categories 3 and 4 set this flag; category 2, for example, leaves it false.
        isSpecialKind = category == 3 || category == 4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarEvent)) {
            return false;
        }
        CalendarEvent calendarEvent = (CalendarEvent) other;
        // The type check runs before super.equals, so a plain CalendarInfo never equals a
        // CalendarEvent. kind and isSpecialKind are ignored here, as they are in hashCode.
        if (!super.equals(other)) {
            return false;
        }
        return StringUtils.equal(label, calendarEvent.label);
    }

    @Override
    public final int hashCode() {
        return label.hashCode() + (super.hashCode() * 31);
    }
}
