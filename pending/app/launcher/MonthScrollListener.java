/*
 * Scroll listener with two modes fixed by the constructor used. Mode 0 drives a month pager: while
 * scrolling it works out which month is visible, stores it in the holder and writes its month and
 * year into the button, then announces that text once scrolling stops. Mode 1 reports the item at
 * the layout manager's current position to a selection listener. Each callback switches on mode,
 * so unsupported combinations return without action.
 */
package app.launcher;

import com.google.android.material.datepicker.CalendarConstraints;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

public final class MonthScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final Object target;
    /**
     * Holds the ListenerHolder in mode 0; mode 1 leaves it null until something assigns a
     * SelectionListener.
     */
    public Object picker;

    public MonthScrollListener(ListenerHolder listenerHolder, com.google.android.material.datepicker.oE5haA6KDx adapter, MaterialButton materialButton) {
        this.mode = 0;
        this.picker = listenerHolder;
        this.owner = adapter;
        this.target = materialButton;
    }

    public MonthScrollListener(PickerAdapterOwner pickerAdapterOwner, StackLayoutCallbacks stackLayoutCallbacks) {
        this.mode = 1;
        this.owner = pickerAdapterOwner;
        this.target = (RecyclerView.LayoutManager) stackLayoutCallbacks;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.mode) {
            case 0:
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the button text is read aloud only
                // after scrolling settles, not on every frame.
                if (i == 0) {
                    recyclerView.announceForAccessibility(((MaterialButton) this.target).getText());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch (this.mode) {
            case 0:
                CalendarConstraints dateRange2 = ((com.google.android.material.datepicker.MonthsPagerAdapter) this.owner).ps8MwZeCQ2W5fWodw95Bf2hfwQh;
                ListenerHolder listenerHolder = (ListenerHolder) this.picker;
                // The sign of the horizontal delta picks which of the two layout manager positions
                // is used as the month offset.
                int monthOffset = i < 0
                        ? ((LinearLayoutManager) listenerHolder.recyclerView.getLayoutManager()).sbNUJTQ2WdTsKyN7I32schIVaUG()
                        : ((LinearLayoutManager) listenerHolder.recyclerView.getLayoutManager()).FJ9lTxq8iznHkRgJEt9B0w();
                Calendar calendar = DateFormatCache.getCalendar(dateRange2.owner.owner);
                // Field 2 is Calendar.MONTH: with a range starting in January and an offset of 3,
                // the calendar moves to April.
                calendar.add(2, monthOffset);
                listenerHolder.selectedMonth = new com.google.android.material.datepicker.Month(calendar);
                MaterialButton materialButton = (MaterialButton) this.target;
                Calendar monthStart = DateFormatCache.getCalendar(dateRange2.owner.owner);
                monthStart.add(2, monthOffset);
                // Field 5 is Calendar.DAY_OF_MONTH, so the label is always built from the first
                // day of the offset month.
                monthStart.set(5, 1);
                Calendar monthCalendar = DateFormatCache.getCalendar(monthStart);
                monthCalendar.get(2);
                monthCalendar.get(1);
                monthCalendar.getMaximum(7);
                monthCalendar.getActualMaximum(5);
                monthCalendar.getTimeInMillis();
                materialButton.setText(AndroidCompat.formatMonthYear(monthCalendar.getTimeInMillis()));
                return;
            default:
                int position = ((StackLayoutCallbacks) ((RecyclerView.LayoutManager) this.target)).getPosition();
                // -1 means the layout manager has no current position, so nothing is reported.
                if (position != -1) {
                    Object obj = this.picker;
                    // The listener is only notified when picker has been set, because mode 1 never
                    // assigns it.
                    if (obj != null) {
                        ((SelectionListener) obj).onItemSelected((UserAppItem) ((PickerAdapterOwner) this.owner).notifier.get(position));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
