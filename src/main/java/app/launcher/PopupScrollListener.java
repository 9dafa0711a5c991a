/*
 * Scroll listener for a DropDownPopup's list. When the user begins touch-scrolling, and the popup
 * window's input method mode is not INPUT_METHOD_NOT_NEEDED (2), it cancels the popup's queued
 * layout runnable and runs it at once. Other scroll states and onScroll callbacks do nothing.
 */
package app.launcher;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final DropDownPopup popup;

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    public PopupScrollListener(DropDownPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        DropDownPopup popup = this.popup;
        PopupLayoutRunnable popupLayoutRunnable = popup.layoutRunnable;
        PopupWindow popupWindow = popup.popupWindow;
        // Touch scrolling started while the input method is allowed
        if (i == 1 && popupWindow.getInputMethodMode() != 2) {
            // A null content view means nothing is shown, so no relayout is attempted.
            if (popupWindow.getContentView() != null) {
                // Removing the queued callback first keeps the runnable from running a second time
                // later from the handler.
                popup.handler.removeCallbacks(popupLayoutRunnable);
                popupLayoutRunnable.run();
            }
        }
    }
}
