package app.launcher;

/** An item ordered by its comparable key (FilterPredicate kind 7, ascending); nothing builds one yet. */
public final class KeyedItem {
    public final Comparable key;

    public KeyedItem(Comparable key) {
        this.key = key;
    }
}
