/*
 * Runs one of two deferred actions on a DropDownPopup, chosen by mode. Mode 0 hides the list
 * selection and requests a relayout. Any other mode shows the popup again when its list is
 * attached and holds more items than it has child views.
 */
package app.launcher;

import android.view.View;

public final class PopupLayoutRunnable implements Runnable {
    public final int mode;
    public final DropDownPopup owner;

    public PopupLayoutRunnable(DropDownPopup dropDownPopup, int mode) {
        this.mode = mode;
        this.owner = dropDownPopup;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AnchorView dropDownListView = this.owner.dropDownList;
                // Without a list, either mode does nothing.
                if (dropDownListView != null) {
                    dropDownListView.setListSelectionHidden(true);
                    dropDownListView.requestLayout();
                    return;
                }
                return;
            default:
                DropDownPopup dropDownPopup = this.owner;
                View view = dropDownPopup.dropDownList;
                // All four checks must pass; e.g. with 20 items and delayer 8, 8 children pass,
                // while 9 children or a detached list do not.
                if (view != null && view.isAttachedToWindow() && dropDownPopup.dropDownList.getCount() > dropDownPopup.dropDownList.getChildCount() && dropDownPopup.dropDownList.getChildCount() <= dropDownPopup.delayer) {
                    // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, set before show().
                    dropDownPopup.popupWindow.setInputMethodMode(2);
                    dropDownPopup.show();
                    return;
                }
                return;
        }
    }
}
