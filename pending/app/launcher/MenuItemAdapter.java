/*
 * Presents a menu's items as list rows, leaving out the menu's current item. selectedPosition
 * holds that item's index in the menu's filtered list, or -1 when there is none. getCount drops
 * one row for it, and getItem shifts every later position past its slot. notifyDataSetChanged
 * recomputes the index before observers are told, and getView binds each row, drawing a group
 * divider where the group id changes from the previous row.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

/** Adapter that exposes a menu's current items as list rows */
public final class MenuItemAdapter extends BaseAdapter {
    public boolean forceShowIcon;

    public final LayoutInflater inflater;
    public final StateDispatcher menu;
    public final int itemLayoutRes;
    public final boolean filterEnabled;
    /**
     * A value of -1 means no row is hidden. updateSelectedPosition sets it, once from the
     * constructor and again on each notifyDataSetChanged.
     */
    public int selectedPosition = -1;

    public MenuItemAdapter(StateDispatcher menu, LayoutInflater inflater, boolean filterEnabled, int itemLayoutRes) {
        this.filterEnabled = filterEnabled;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        updateSelectedPosition();
    }

    @Override public int getCount() {
        ArrayList<MenuItemRef> items;
        if (filterEnabled) {
            menu.refreshFilteredItems();
            items = menu.filteredItems;
        } else {
            items = menu.getAllItems();
        }
        // One row is dropped for the hidden item: with 5 items and selectedPosition 2, the count
        // is 4.
        return selectedPosition < 0 ? items.size() : items.size() - 1;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
            view = inflater.inflate(itemLayoutRes, parent, false);

        MenuItemRef item = getItem(position);
        int groupId = item.groupId;
        // Row 0 compares against its own group, so it never gets a divider.
        int prevGroupId = position - 1 >= 0
                ? getItem(position - 1).groupId
                : groupId;
        ListMenuItemView impl = ((ListMenuItemView) view);
        impl.setGroupDividerEnabled(menu.isGroupDividerEnabled() && groupId != prevGroupId);
        MenuItemView itemView = (MenuItemView) view;
        if (forceShowIcon)
            impl.setForceShowIcon(true);
        itemView.setItem(getItem(position));
        return view;
    }

    /**
     * With selectedPosition 2, positions 0 and 1 read items 0 and 1, and positions 2 and 3 read
     * items 3 and 4.
     */
    @Override public MenuItemRef getItem(int position) {
        ArrayList<MenuItemRef> items;
        if (filterEnabled) {
            menu.refreshFilteredItems();
            items = menu.filteredItems;
        } else {
            items = menu.getAllItems();
        }
        // skip the current item's slot
        return items.get(selectedPosition < 0 || position < selectedPosition ? position : position + 1);
    }

    @Override public void notifyDataSetChanged() {
        // The index is updated first because observers woken by super call getCount and getItem,
        // which both read it.
        updateSelectedPosition();
        super.notifyDataSetChanged();
    }

    public void updateSelectedPosition() {
        MenuItemRef current = menu.currentItem;
        if (current != null) {
            menu.refreshFilteredItems();
            ArrayList<MenuItemRef> list = menu.filteredItems;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Matches by identity and stops at the first hit. The search runs over
                // filteredItems whether or not filterEnabled is set.
                if (list.get(i) == current) {
                    selectedPosition = i;
                    return;
                }
            }
        }

        selectedPosition = -1;
    }

}
