/*
 * Wraps one calendar event as a list item and supplies its identity, equality and sort order. It
 * also builds the tile's title and subtitle text. getDisplayText works from the event's times,
 * flags and location, and from the day index for multi-day events. It keeps the result in
 * cachedDisplay and reuses it on later calls. compareWith first uses BaseEventItem's ordering,
 * then puts all-day events ahead of timed ones, then orders by start, end and event id.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class CalendarEventItem extends BaseEventItem {
    public final CalendarInfo event;
    public final long eventId;
    /**
     * Zero-based day index within a multi-day event; getDisplayText uses it for the "(n/m)" suffix
     * and to decide which times to show.
     */
    public final int position;
    public final Clock3 timeFormatter;
    /**
     * Filled on the first getDisplayText call and returned unchanged afterwards; nothing in this
     * class resets it.
     */
    public TitleSubtitle cachedDisplay;
    public final int lastIndex;
    // The event's own display color (0 when the row carries none), which ItemViewHolder tints the
    // tile icon with instead of the adapter's accent color.
    public final int colorOverride;

    public CalendarEventItem(Clock3 timeFormatter, CalendarInfo info, long eventId, int position) {
        super(eventId, 3);
        this.timeFormatter = timeFormatter;
        this.event = info;
        this.eventId = eventId;
        this.position = position;
        this.lastIndex = info.lastIndex;
        // Only CalendarEventDetails carries a color, so any other CalendarInfo gives 0.
        this.colorOverride = info instanceof CalendarEventDetails ? ((CalendarEventDetails) info).displayColor : 0;
    }

    @Override
    public final boolean hasSameEvent(Object otherEvent) {
        BaseEventItem other = (BaseEventItem) otherEvent;
        // Comparing against an item that is not a CalendarEventItem throws
        // IllegalArgumentException, so callers must only pair calendar items here.
        if (other instanceof CalendarEventItem) return StringUtils.areEqual(event, ((CalendarEventItem) other).event);
        else throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final boolean hasSameId(Object otherEvent) {
        BaseEventItem other = (BaseEventItem) otherEvent;
        // Unlike hasSameEvent, a different item kind gives false instead of throwing; the ids
        // compared are those inside the events, not the eventId fields.
        return other instanceof CalendarEventItem && event.eventId == ((CalendarEventItem) other).event.eventId;
    }

    @Override
    public final int compareTo(Object o) { return compareWith((BaseEventItem) o); }

    @Override public final boolean equals(Object other) {
        if (!(other instanceof CalendarEventItem)) return false;
        BaseEventItem item = (BaseEventItem) other;
        // equals and hashCode both rest only on event, which keeps them consistent; position and
        // eventId are not consulted.
        if (item instanceof CalendarEventItem) return StringUtils.areEqual(event, ((CalendarEventItem) item).event);
        else throw new IllegalArgumentException("Failed requirement.");
    }

    @Override public final int hashCode() { return event.hashCode(); }

    public final TitleSubtitle getDisplayText(Context context) {
        var display = cachedDisplay;
        if (display != null) return display;

        var endTime = event.endMillis;
        var isAllDay = event.allDay;
        var startTime = event.startMillis;
        CharSequence title = event.title;
        var needHelp = event.hasHelp;
        var needBriefcase = event.hasWork;
        var location = event.location;
        var extraDays = event.extraDays;
        Long currentInstance = null;
        Long instanceEndTime = null;
        // Example: with extraDays 2 and position 1 the title becomes "Title (2/3)" and neither
        // time is set. Position 0 keeps only the start, and position 2 keeps only the end, which
        // later takes the "until" wording. All-day events never get times.
        if (extraDays > 0) {
            // Multi-day events show the day number; start time only on the first day, end time only on the last
            title = event.title + " ("+(position + 1)+ '/' +(extraDays + 1)+')';
            if (!isAllDay && position == 0) currentInstance = startTime;
            if (!isAllDay && position == extraDays) instanceEndTime = endTime;
        } else {
            if (!isAllDay) currentInstance = startTime;
            if (!isAllDay) instanceEndTime = endTime;
        }
        if (needHelp || needBriefcase) {
            var titleWIcons = new SpannableStringBuilder();
            if (needHelp) {
                Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_help);
                // The "?" is a placeholder character that the image span draws over, so the icon
                // takes one character slot.
                titleWIcons.append("?", new CenteredImageSpan(drawable, 1.8f, true), 0);
            }
            if (needBriefcase) {
                Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_briefcase);
                titleWIcons.append("?", new CenteredImageSpan(drawable, 1.8f, true), 0);
            }

            // A narrow no-break space (U+202F) keeps the icons attached to the title text.
            titleWIcons.append('\u202F');
            titleWIcons.append(title);
            title = titleWIcons;
        }
        var haveLocation = !CharSequences.isBlank(location);
        SpannableStringBuilder duration = null;
        // The subtitle stays null when there is nothing to show, e.g. an all-day event with a
        // blank location.
        if (currentInstance != null || instanceEndTime != null || haveLocation) {
            duration = new SpannableStringBuilder();
            // With both times present the subtitle reads "start–end", joined by an en dash.
            if (currentInstance != null && instanceEndTime != null) {
                duration.append(((DateTimeDisplay) timeFormatter).formatMillis(currentInstance));
                duration.append('\u2013');
                duration.append(((DateTimeDisplay) timeFormatter).formatMillis(instanceEndTime));
            } else if (currentInstance != null) {
                duration.append(((DateTimeDisplay) timeFormatter).formatMillis(currentInstance));
            } else if (instanceEndTime != null) {
                duration.append(context.getString(R.string.calendar_event_until, ((DateTimeDisplay) timeFormatter).formatMillis(instanceEndTime)));
            }

            // The DurationText part is added whenever a start time exists, including the first day
            // of a multi-day event, after a " • " separator.
            if (currentInstance != null) {
                var cntEndTime = new DurationText(context, currentInstance, 12);
                duration.append(" \u2022 ");
                duration.append(cntEndTime.format());
            }

            // The location goes on its own line, led by a location icon drawn the same way as the
            // title icons.
            if (haveLocation) {
                duration.append('\n');
                Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_location);
                duration.append("?", new CenteredImageSpan(drawable, 1.8f, true), 0);
                duration.append('\u202F');
                duration.append(location);
            }
        }

        return (cachedDisplay = new TitleSubtitle(title, duration));
    }

    @Override
    public final int getLayoutId() { return R.layout.calendar_tile_event; }

    @Override
    public final int compareWith(BaseEventItem otherEvent) {
        int res = super.compareWith(otherEvent);
        if (res != 0) return res;
        // This is reached only when the base comparison ties; a non-calendar item then throws.
        if (!(otherEvent instanceof CalendarEventItem)) throw new IllegalArgumentException("Failed requirement.");
        var otherNormalEvent = ((CalendarEventItem) otherEvent).event;
        var isThis = event.allDay;
        var isOther = otherNormalEvent.allDay;
        // The negation sorts all-day first: Boolean.compare(true, false) is 1, so the all-day item
        // gets -1.
        res = -Boolean.compare(isThis, isOther);
        if (res != 0) return res;
        res = StringUtils.compare(event.startMillis, otherNormalEvent.startMillis);
        if (res != 0) return res;
        res = StringUtils.compare(event.endMillis, otherNormalEvent.endMillis);
        if (res != 0) return res;
        res = StringUtils.compare(event.eventId, otherNormalEvent.eventId);
        return res;
    }
    public static final CalendarEventItemCompanion Companion = new CalendarEventItemCompanion();

}
