/*
 * Fills the preview's views according to the kind chosen at construction; the sheet argument is
 * never read. For kind 0 the owner is cast to CalendarEventLoader and asked for the events between
 * now and the end of today. The earliest timed event still to come goes into the date line beside
 * the clock, and the four weather and battery views are hidden. Any other kind throws.
 */
package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

/**
 * Binds the at-a-glance preview of a dialog's content view (dialog_content_at_a_glance_preview);
 * kind 0, the home events dialog: the clock, and in the date line the next calendar event of the
 * day (or the date when there is none or no calendar access); weather and battery stay hidden.
 */
public final class AtAGlancePreviewBinder implements SuspendFunction2 {
    public final Object owner;
    public final int kind;

    public AtAGlancePreviewBinder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object contentView) {
        switch (kind) {
            case 0: {
                CalendarEventLoader loader = (CalendarEventLoader) owner;
                View view = (View) contentView;
                Context context = view.getContext();
                long now = System.currentTimeMillis();
                ((TextView) view.findViewById(R.id.clock)).setText(DateFormat.getTimeFormat(context).format(now));
                // The window ends at 23:59:59 today, with the milliseconds left at their current
                // value; at 14:05 the loader is asked for events from 14:05 up to that point.
                Calendar endOfDay = Calendar.getInstance();
                endOfDay.set(Calendar.HOUR_OF_DAY, 23);
                endOfDay.set(Calendar.MINUTE, 59);
                endOfDay.set(Calendar.SECOND, 59);
                CalendarInfo next = null;
                List<CalendarInfo> events = loader.loadEvents(now, endOfDay.getTimeInMillis());
                for (CalendarInfo event : events) {
                    // All-day events and events that started before now are skipped; the strict
                    // less-than keeps the first of two events that share a start time.
                    if (!event.allDay && event.startMillis >= now && (next == null || event.startMillis < next.startMillis)) {
                        next = event;
                    }
                }
                TextView dateView = view.findViewById(R.id.date);
                if (next != null) {
                    // For example "Standup · 15:30", with the time in the device's 12- or 24-hour
                    // format.
                    dateView.setText(next.title + " · " + DateFormat.getTimeFormat(context).format(next.startMillis));
                } else {
                    dateView.setText(DateUtils.formatDateTime(context, now, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR));
                }
                view.findViewById(R.id.weather_icon).setVisibility(View.GONE);
                view.findViewById(R.id.weather_temperature).setVisibility(View.GONE);
                view.findViewById(R.id.battery_icon).setVisibility(View.GONE);
                view.findViewById(R.id.battery_text).setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("AtAGlancePreviewBinder kind " + kind);
        }
    }
}
