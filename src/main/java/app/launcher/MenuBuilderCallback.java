package app.launcher;

import android.view.MenuItem;

/** Told by a menu when one of its items is selected and when it is about to be shown. */
public interface MenuBuilderCallback {
    boolean onMenuItemSelected(StateDispatcher menu, MenuItem item);

    void onPrepareMenu(StateDispatcher menu);
}
