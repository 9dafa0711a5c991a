package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/**
 * A sheet's result listener (ActionDialog.onResult: entry, result, checked ids), picked by kind.
 * Kind 1 is the calendar filter's (CallbackActionRunner kind 1): once OK was pressed, the listed
 * calendars left unchecked are saved as the calendars the events leave out (CalendarEventLoader's
 * CALENDAR_ID_FILTER, comma-separated ids); closing the sheet otherwise changes nothing.
 */
public final class FilterDismissListener implements Function3 {
    public final Ref.BooleanRef confirmed;
    public final CalendarFilterDialog dialog;
    /** The ids of the calendars the sheet lists. */
    public final ArrayList calendarIds;
    public final int kind;

    public FilterDismissListener(Ref.BooleanRef confirmed, CalendarFilterDialog dialog, ArrayList calendarIds, int kind) {
        this.confirmed = confirmed;
        this.dialog = dialog;
        this.calendarIds = calendarIds;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry, Object result, Object selections) {
        switch (kind) {
            case 1: {
                if (!confirmed.element) {
                    return Unit.INSTANCE;
                }
                List checked = (List) selections;
                StringBuilder excluded = new StringBuilder();
                for (Object id : calendarIds) {
                    if (!checked.contains(id)) {
                        if (excluded.length() > 0) {
                            excluded.append(',');
                        }
                        excluded.append(id);
                    }
                }
                SharedPreferences preferences = dialog.context.getSharedPreferences("dralalio.launcher_preferences", Context.MODE_PRIVATE);
                preferences.edit().putString("dralalio.launcher.key.CALENDAR_ID_FILTER", excluded.toString()).apply();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
