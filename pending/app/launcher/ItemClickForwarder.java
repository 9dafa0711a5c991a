/*
 * Forwards an item click in a dropdown list to the widget that owns the popup. The widget is
 * chosen by kind: 0 means an AppCompatSpinner dropdown popup, and any other value means a
 * MaterialAutoCompleteTextView. Each path passes the click to the owner's listener, if there is
 * one, and then dismisses the popup.
 */
package app.launcher;

import androidx.appcompat.widget.AppCompatSpinner;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        long itemId;
        int selectedItemPosition;
        switch (this.kind) {
            case 0:
                AppCompatSpinner.DropdownPopup popupHolder = (AppCompatSpinner.DropdownPopup) this.target;
                AdapterView listView = popupHolder.listView;
                listView.setSelection(i);
                // The click is forwarded only when the list has a listener. The id comes from the
                // popup's adapter at the clicked position.
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, i, popupHolder.adapter.getItemId(i));
                }
                popupHolder.dismiss();
                return;
            default:
                MaterialAutoCompleteTextView spinnerHolder = (MaterialAutoCompleteTextView) this.target;
                DropDownPopup dropDownPopup = spinnerHolder.popup;
                View itemView = null;
                // A negative position means no row was clicked. The selection then falls back to
                // the popup list's selected item while the window is showing, or to null when it
                // is hidden.
                MaterialAutoCompleteTextView.setSelectedItem(spinnerHolder, i < 0 ? !dropDownPopup.window.isShowing() ? null : dropDownPopup.dropDownList.getSelectedItem() : spinnerHolder.getAdapter().getItem(i));
                AdapterView.OnItemClickListener onItemClickListener = spinnerHolder.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // With no view or a negative position, the view, position and id are read from
                    // the popup list's current selection. A hidden window gives null, -1 and
                    // Long.MIN_VALUE.
                    if (view == null || i < 0) {
                        if (dropDownPopup.window.isShowing()) {
                            itemView = dropDownPopup.dropDownList.getSelectedView();
                        }
                        if (dropDownPopup.window.isShowing()) {
                            selectedItemPosition = dropDownPopup.dropDownList.getSelectedItemPosition();
                        } else {
                            selectedItemPosition = -1;
                        }
                        itemId = dropDownPopup.window.isShowing() ? dropDownPopup.dropDownList.getSelectedItemId() : Long.MIN_VALUE;
                    } else {
                        selectedItemPosition = i;
                        itemView = view;
                        itemId = j;
                    }
                    // The listener always gets the popup's dropDownList as its AdapterView, not
                    // the adapterView passed into this method.
                    onItemClickListener.onItemClick(dropDownPopup.dropDownList, itemView, selectedItemPosition, itemId);
                }
                dropDownPopup.dismiss();
                return;
        }
    }
}
