package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;

import dralalio.launcher.R;

import java.util.List;

/**
 * The calendar events in progress at one moment, as the home screen's agenda line shows them.
 * CalendarEventsManager builds it from the events whose span covers the current time and replaces
 * it at nextChange (the next start or end among the loaded events). The label is the first event's
 * title, with the count of the others when several run at once; timeRange is the first event's
 * span, which describeAt reads for the "until" text.
 */
public final class Event {
    public final Context context;
    public final Clock3 clock;
    public final List<CalendarInfo> events;
    public final long nextChange;
    public final Label label;
    public final TimeWindow timeRange;

    public Event(Context context, Clock3 clock, List events, long nextChange) {
        this.context = context;
        this.clock = clock;
        this.events = events;
        this.nextChange = nextChange;
        CalendarInfo first = (CalendarInfo) events.get(0);
        String title = first.title;
        if (title == null || title.isEmpty()) {
            title = context.getString(first.accessLevel == 2 ? R.string.calendar_event_busy : R.string.calendar_event_no_title);
        }
        if (events.size() > 1) {
            title = title + " +" + (events.size() - 1);
        }
        this.label = new Label(title, false);
        this.timeRange = new TimeWindow(first.startMillis, first.endMillis, first.allDay, first.timeZone);
    }

    /**
     * "Until" and the end time while the first event runs; null for an all-day event or once the
     * event is over.
     */
    public final CharSequence describeAt(long now) {
        TimeWindow range = this.timeRange;
        if (range.enabled || now >= range.endMillis) {
            return null;
        }
        CharSequence end = this.clock instanceof DateTimeDisplay
                ? ((DateTimeDisplay) this.clock).formatMillis(range.endMillis)
                : DateUtils.formatDateTime(this.context, range.endMillis, DateUtils.FORMAT_SHOW_TIME);
        return this.context.getString(R.string.calendar_event_until, end);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Event)) {
            return false;
        }
        Event that = (Event) other;
        return this.nextChange == that.nextChange && this.events.equals(that.events);
    }

    @Override
    public final int hashCode() {
        return this.events.hashCode() * 31 + Long.hashCode(this.nextChange);
    }
}
