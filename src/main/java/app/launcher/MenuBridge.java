package app.launcher;

/**
 * A menu presenter's link to the menu it shows (current) and to the callback it hands submenu
 * and close events on to (listener); TypedHolder kind 2 forwards through it.
 */
public final class MenuBridge {
    public StateDispatcher current;
    public MenuItemListener listener;
}
