package app.launcher;

/** Told when a menu (or one of its submenus) opens and when it closes. */
public interface MenuCallback {
    boolean onMenuOpened(StateDispatcher menu);

    void onCloseMenu(StateDispatcher menu, boolean allMenusAreClosing);
}
