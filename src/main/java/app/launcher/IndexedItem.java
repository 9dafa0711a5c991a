package app.launcher;

/**
 * An item with its position; DispatchComparator kind 3 orders items by index, lowest first.
 */
public final class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
