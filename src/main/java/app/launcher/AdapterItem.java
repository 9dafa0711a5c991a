package app.launcher;

/**
 * An item of a sorted list adapter: ordered by compareTo, shown with one layout (which is also its
 * view type), and compared with another item for identity and for content when the list is
 * diffed. Items name these answers differently; each name below answers through the others, so an
 * item overrides one name per answer.
 */
@SuppressWarnings("rawtypes")
public interface AdapterItem extends Comparable {

    /** The view type: the item's layout. */
    default int getSpanSize() {
        return getLayoutRes();
    }

    default int getLayoutRes() {
        return getLayoutId();
    }

    default int getLayoutId() {
        return getLayoutResId();
    }

    default int getLayoutResId() {
        return getSpanSize();
    }

    /** Whether {@code other} stands for the same item (same identity). */
    default boolean isSameItem(Object other) {
        return areItemsTheSame(other);
    }

    default boolean areItemsTheSame(Object other) {
        return hasSameId(other);
    }

    default boolean hasSameId(Object other) {
        return canEqual(other);
    }

    default boolean canEqual(Object other) {
        return isSameItem(other);
    }

    /** Whether {@code other} shows the same content. */
    default boolean isSameContent(Object other) {
        return areContentsTheSame(other);
    }

    default boolean areContentsTheSame(Object other) {
        return isItemSame(other);
    }

    default boolean isItemSame(Object other) {
        return equalsContent(other);
    }

    default boolean equalsContent(Object other) {
        return hasSameEvent(other);
    }

    default boolean hasSameEvent(Object other) {
        return isSameContent(other);
    }
}
