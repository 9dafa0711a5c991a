package app.launcher;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A submenu: the menu opened from one item (settings) of its parent menu (dispatcher). Closing
 * and root lookups go through the parent.
 */
public class MenuItemImpl extends StateDispatcher {
    public final StateDispatcher dispatcher;
    public final MenuItem settings;

    public MenuItemImpl(Context context, StateDispatcher parent, MenuItem item) {
        super(context);
        this.dispatcher = parent;
        this.settings = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return dispatcher.getRootMenu();
    }
}
