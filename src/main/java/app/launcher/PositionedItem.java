package app.launcher;

/**
 * An item placed by a comparable position value; DispatchComparator (kind 11) orders these by
 * value.
 */
public final class PositionedItem {
    public final Comparable value;

    public PositionedItem(Comparable value) {
        this.value = value;
    }
}
