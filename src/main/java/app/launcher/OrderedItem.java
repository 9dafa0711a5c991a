/*
 * Adapter items sorted by an integer position, ascending; comparing casts the other object, so
 * passing anything that is not an OrderedItem throws ClassCastException.
 */
package app.launcher;

public abstract class OrderedItem implements AdapterItem {

    public final int order;

    public OrderedItem(final int order) {
        this.order = order;
    }

    @Override
    public final int compareTo(final Object o) {
        final OrderedItem orderedItem = (OrderedItem) o;
        return this.order - orderedItem.order;
    }
}
