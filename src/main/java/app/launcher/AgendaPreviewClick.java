package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * Binds the agenda preview of the calendar tip (R.layout.calendar_dialog_content_agenda_preview,
 * kind 1): the clock shows the current time and the line under it today's date, as the home
 * screen's agenda shows them.
 */
public final class AgendaPreviewClick implements SuspendFunction2 {
    public final CalendarEventLoader calendar;
    public final int kind;

    public AgendaPreviewClick(CalendarEventLoader calendar, int kind) {
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object content) {
        View view = (View) content;
        Context context = view.getContext();
        long now = System.currentTimeMillis();
        ((TextView) view.findViewById(R.id.clock)).setText(DateFormat.getTimeFormat(context).format(now));
        ((TextView) view.findViewById(R.id.reference_baseline_text)).setText(
                DateUtils.formatDateTime(context, now, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE));
        return Unit.INSTANCE;
    }
}
