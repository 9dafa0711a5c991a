package app.launcher;

/** What runs when an entry of a long-press menu is chosen; true when it consumed the choice. */
public interface OnLongClickHandler {
    default boolean accepts(IconViewHolder menuEntryHolder) {
        return false;
    }
}
