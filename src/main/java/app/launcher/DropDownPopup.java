package app.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A list shown in a popup window below an anchor view (appcompat's ListPopupWindow role). The list
 * is an AnchorView; a touch scroll lays the popup out again at once (PopupScrollListener), and a
 * list that has not laid out all its items yet is shown again (PopupLayoutRunnable kind 1).
 */
public class DropDownPopup implements PopupController {
    public final Context context;
    public final View anchor;
    public final ListAdapter adapter;
    public final PopupWindow popupWindow;
    /** The same window as popupWindow; the spinner's click forwarding reads this field. */
    public final PopupWindow window;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PopupLayoutRunnable layoutRunnable = new PopupLayoutRunnable(this, 1);
    public final PopupLayoutRunnable selectionHider = new PopupLayoutRunnable(this, 0);
    /** The most children the list may have laid out for layoutRunnable to show it again. */
    public int delayer = Integer.MAX_VALUE;
    public AnchorView dropDownList;

    public DropDownPopup(Context context, View anchor, ListAdapter adapter) {
        this.context = context;
        this.anchor = anchor;
        this.adapter = adapter;
        this.popupWindow = new PopupWindow(context, null, android.R.attr.listPopupWindowStyle);
        this.window = this.popupWindow;
        this.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    @Override
    public AnchorView getAnchor() {
        return dropDownList;
    }

    @Override
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Shows the list below the anchor, as wide as the anchor; a showing popup is updated in place. */
    @Override
    public void show() {
        boolean modal = popupWindow.isFocusable();
        if (dropDownList == null) {
            AnchorView list = new AnchorView(context, !modal);
            list.setAdapter(adapter);
            list.setFocusable(true);
            list.setFocusableInTouchMode(true);
            list.setOnScrollListener(new PopupScrollListener(this));
            dropDownList = list;
            popupWindow.setContentView(list);
        }
        int width = anchor.getWidth();
        if (popupWindow.isShowing()) {
            popupWindow.update(anchor, 0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            return;
        }
        popupWindow.setWidth(width);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(anchor, 0, 0);
        dropDownList.setSelection(ListView.INVALID_POSITION);
        if (!modal || dropDownList.isInTouchMode()) {
            dropDownList.setListSelectionHidden(true);
            dropDownList.requestLayout();
        }
        if (!modal) {
            handler.post(selectionHider);
        }
    }

    @Override
    public void dismiss() {
        popupWindow.dismiss();
        popupWindow.setContentView(null);
        dropDownList = null;
        handler.removeCallbacks(layoutRunnable);
    }
}
