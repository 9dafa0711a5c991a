package app.launcher;

/**
 * Told when an app entry of the current app set is replaced (old entry, new entry); listeners that
 * do not track single entries keep the empty default.
 */
public interface ItemChangeListener {
    default void onItemChanged(ClickEvent appSet, AppEntry oldEntry, AppEntry newEntry) {
    }
}
