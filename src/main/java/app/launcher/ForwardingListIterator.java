/*
 * Wraps a ListIterator over a ListOwner's delegate list and forwards each call to it after
 * validateIterator runs. When elements are added, it also keeps the owner's size count and map
 * entry up to date.
 */
package app.launcher;

import java.util.List;
import java.util.ListIterator;

public final class ForwardingListIterator extends ListWrapperBase implements ListIterator {
    public final ListOwner owner;

    public ForwardingListIterator(ListOwner listOwner) {
        super(listOwner);
        this.owner = listOwner;
    }

    public ForwardingListIterator(ListOwner listOwner, int i) {
        // Starts the underlying iterator at position i of the owner's delegate list.
        super(listOwner, ((List) listOwner.delegate).listIterator(i));
        this.owner = listOwner;
    }

    public final ListIterator delegate() {
        validateIterator();
        return (ListIterator) this.environment;
    }

    @Override
    public final boolean hasPrevious() {
        return delegate().hasPrevious();
    }

    @Override
    public final Object previous() {
        return delegate().previous();
    }

    @Override
    public final int nextIndex() {
        return delegate().nextIndex();
    }

    @Override
    public final int previousIndex() {
        return delegate().previousIndex();
    }

    @Override
    public final void set(Object obj) {
        delegate().set(obj);
    }

    @Override
    public final void add(Object obj) {
        ListOwner listOwner = this.owner;
        // Emptiness must be read before the add, because afterward the list is never empty;
        // putInMap runs only when the list goes from empty to non-empty.
        boolean isEmpty = listOwner.isEmpty();
        delegate().add(obj);
        // The root's size counter is raised by one for each element added through this iterator.
        listOwner.root.size++;
        if (isEmpty) {
            listOwner.putInMap();
        }
    }
}
