/*
 * Handles a click in one of three ways, chosen by mode. Modes 0 and 1 read the visible positions
 * of a RecyclerView's LinearLayoutManager and turn a neighbouring position into a month offset
 * from a base calendar taken from the date-picker object in state. They pass the resulting
 * CalendarMonth to the ListenerHolder's select. Any other mode, such as the 2 set by the
 * ToolbarWrapper constructor, reports the click as a menu item selection to the wrapper's window
 * callback.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public
final class ClickDispatcher2 implements
        View.OnClickListener {
    public final Object source;

    public final Object state;

    public final int mode;

    @Override public final void onClick(View view) {
        switch ( mode ) {
            case 0: {
                ListenerHolder handler = (ListenerHolder) source;
                // Field 2 of Calendar is MONTH, so the position becomes a month count. With the
                // last visible item at 5, month is 4 and the base calendar moves 4 months forward.
                // A last position of 0, or no visible item, gives a negative value, and nothing is
                // selected.
                int month = ( (LinearLayoutManager) handler.recycler.getLayoutManager() ).findLastVisibleItemPosition() - 1;
                if (month >= 0 ) {
                         Calendar calendar = DateFormatCache.calendarOf( ((com.google.android.material.datepicker.oE5haA6KDx) state).ps8MwZeCQ2W5fWodw95Bf2hfwQh.eTkBeKKjSNoYG471LIA.eTkBeKKjSNoYG471LIA );
                         calendar.add(2, month);
                         handler.select( new CalendarMonth (calendar) );
                }
                break; }
            case 1: {
                ListenerHolder handler2 = (ListenerHolder) source;
                int month = ( (LinearLayoutManager) handler2.recycler.getLayoutManager() ).findFirstVisibleItemPosition() + 1;
                // The step is bounded by the adapter's count. With the first visible item at 3 the
                // target is 4, and it is selected only if the list holds at least 5 items.
                if ( month < handler2.recycler.getAdapter().getItemCount() ) {
                         Calendar calendar = DateFormatCache.calendarOf( ((com.google.android.material.datepicker.oE5haA6KDx) state).ps8MwZeCQ2W5fWodw95Bf2hfwQh.eTkBeKKjSNoYG471LIA.eTkBeKKjSNoYG471LIA );
                         calendar.add(2, month);
                         handler2.select( new CalendarMonth (calendar) );
                }
                break; }
              default: {
				ToolbarWrapper host = (ToolbarWrapper) source;
                    Window.Callback callback = host.windowCallback;
                    // Nothing is reported unless a callback exists and the wrapper's titleSet flag
                    // is true.
                    if (callback != null && host.titleSet) {
                        callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, (ToolbarMenuItem) state);
                    }
        }}
			
    }

    public ClickDispatcher2(ListenerHolder listener, com.google.android.material.datepicker.oE5haA6KDx month, int mode) {
        this.source = listener;
		this.state = month;
		this.mode = mode;
    }

    public ClickDispatcher2(ToolbarWrapper host) {
        this.mode = 2;
		this.source = host;
        Context context = host.toolbar.getContext();
        CharSequence title = host.title;
		 // Builds the one menu item that every click from this instance hands to the callback,
		 // carrying the toolbar's context and the wrapper's title.
		 ToolbarMenuItem menu = new ToolbarMenuItem ();
        menu.flags = 4096;
        menu.mask = 4096;
        menu.iconTint =  null;
        menu.tintList = null;
        menu.checkable = false;
        menu.visible = false;
        menu.order = 16;
        menu.context = context;
        menu.title = title;
		this.state = menu;
    }
	
}
