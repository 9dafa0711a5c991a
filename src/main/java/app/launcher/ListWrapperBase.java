package app.launcher;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator over one key's values of a multimap (ListOwner): it walks the current delegate
 * collection, fails once that collection was replaced, and keeps the multimap's size and its
 * key entry right when an element is removed through it.
 */
public class ListWrapperBase implements Iterator {
    public final ListOwner collection;
    // The delegate iterator (a ListIterator when the values are a list).
    public final Iterator environment;
    public final Collection originalDelegate;

    public ListWrapperBase(ListOwner collection) {
        this(collection, collection.delegate instanceof List
                ? ((List) collection.delegate).listIterator()
                : collection.delegate.iterator());
    }

    public ListWrapperBase(ListOwner collection, Iterator delegateIterator) {
        this.collection = collection;
        this.originalDelegate = collection.delegate;
        this.environment = delegateIterator;
    }

    /** Throws ConcurrentModificationException when the values were replaced after this began. */
    public final void validateIterator() {
        collection.refreshIfNeeded();
        if (collection.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        validateIterator();
        return environment.hasNext();
    }

    @Override
    public Object next() {
        validateIterator();
        return environment.next();
    }

    @Override
    public void remove() {
        environment.remove();
        collection.root.size--;
        collection.removeIfEmpty();
    }
}
