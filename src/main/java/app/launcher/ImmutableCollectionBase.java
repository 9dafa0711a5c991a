package app.launcher;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Read-only collection base (Guava's ImmutableCollection, as copied into the app): every mutator
 * throws UnsupportedOperationException.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection implements CopyableCollection {

    /** Whether this collection is a view over part of a larger backing array or list. */
    public abstract boolean isPartialView();

    /** Copies the elements to the start of buffer and returns how many were copied. */
    public int copyIntoArray(Object[] buffer) {
        int index = 0;
        for (Object element : this) {
            buffer[index++] = element;
        }
        return index;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
