/*
 * Supplies one text cell per year for a year grid. The item count comes from the host's
 * constraints, and position i shows the starting year plus i. Each cell gets a locale-formatted
 * number, a content description that is different for the current year, and the matching cell
 * style from the host's CalendarStyle.
 */
package app.launcher;

import com.google.android.material.datepicker.CalendarItemStyle;
import com.google.android.material.datepicker.CalendarStyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.Locale;

public final class YearAdapter extends PageAdapter2 {
    public final CalendarHost holder;

    public YearAdapter(CalendarHost dateSelector) {
        this.holder = dateSelector;
    }

    @Override
    public final int getItemCount() {
        return this.holder.constraints.notifier;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolder;
        CalendarHost dateSelector = this.holder;
        // Position is an offset from the constraints' starting year; for example, a start of 1990
        // and position 3 give 1993.
        int i2 = dateSelector.constraints.owner.year + i;
        TextView textView = yearViewHolder.textView;
        // Uses the default locale so the digits follow the user's locale settings.
        textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(i2)));
        Context context = textView.getContext();
        // get(1) reads Calendar.YEAR, so the current-year description is used only when the cell's
        // year equals today's year; either resource string gets the year through String.format.
        textView.setContentDescription(DateFormatCache.todayCalendar().get(1) == i2 ? String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(i2)) : String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(i2)));
        CalendarStyle calendarStyle = dateSelector.calendarStyle;
        // The current year's cell takes the today style, every other year the plain year style.
        if (DateFormatCache.todayCalendar().get(1) == i2) {
            Object obj = calendarStyle.todayYear;
            ((CalendarItemStyle) obj).styleItem(textView);
        } else {
            Object obj2 = calendarStyle.environment;
            ((CalendarItemStyle) obj2).styleItem(textView);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; with attachToRoot false, attaching the
        // view is left to the caller.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_year, parent, false);
        return new YearViewHolder(textView);
    }
}
