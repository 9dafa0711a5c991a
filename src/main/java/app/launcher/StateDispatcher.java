package app.launcher;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The app's menu model (action-mode, overflow and panel menus) on AppCompat's MenuBuilder. A
 * submenu (MenuItemImpl) reports its parent's root as its own.
 */
public class StateDispatcher extends MenuBuilder {

    public StateDispatcher(Context context) {
        super(context);
    }

    /** The top-level menu this one belongs to: itself, or for a submenu the parent's root. */
    public StateDispatcher getRoot() {
        return (StateDispatcher) getRootMenu();
    }
}
