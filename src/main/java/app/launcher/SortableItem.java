package app.launcher;

/**
 * A home-list item that sorts against the others: by the section key it sits under (getStyle),
 * then by its own comparison.
 */
public interface SortableItem extends Comparable {
    ComparableKey getStyle();

    int compareWith(SortableItem other);
}
