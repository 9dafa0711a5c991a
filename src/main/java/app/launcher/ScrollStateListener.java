/*
 * Keeps the popup's indicator view selected only while its recycler view can still scroll up,
 * updating it on every scroll change. The flag is shared through a BooleanRef, so the code that
 * created the listener can read or preset it.
 */
package app.launcher;

import android.view.View;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ScrollStateListener implements View.OnScrollChangeListener {
    public final BooleanRef topItemAlreadyMoved; public final NotificationPopup popup;
    
    public ScrollStateListener(NotificationPopup popup, BooleanRef topItemAlreadyMoved) {
        this.popup = popup;
        this.topItemAlreadyMoved = topItemAlreadyMoved;
    }
    
    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View indicator = this.popup.getNotificationState().indicator;
        BooleanRef alreadyMoved = this.topItemAlreadyMoved;
        boolean canScrollUp;
        // Until the flag is set, the first event leaves the indicator unselected whatever the
        // scroll position.
        if (alreadyMoved.element) {
            // canScrollVertically(-1) is true when content lies above the visible area, that is,
            // the list is not at its top.
            canScrollUp = this.popup.getRecyclerView().canScrollVertically(-1);
        } else {
            // the first scroll event only sets the flag
            alreadyMoved.element = true;
            canScrollUp = false;
        }
        indicator.setSelected(canScrollUp);
    }
}
