package app.launcher;

/**
 * Told about a menu's items: a selection (true when handled) and a change of an item's checked
 * state.
 */
public interface MenuItemListener {

    boolean onMenuItemSelected(StateDispatcher item);

    void setChecked(StateDispatcher item, boolean checked);
}
