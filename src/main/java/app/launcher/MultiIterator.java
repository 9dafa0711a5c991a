package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an array in order: kind 1 the whole of a plain array, kind 0 the first count slots of a
 * ReversedArray (read when the iterator is made). remove is not supported.
 */
public final class MultiIterator implements Iterator {
    public final int kind;
    public final Object[] items;
    public final int end;
    public int index;

    public MultiIterator(int kind, Object[] items) {
        this.kind = kind;
        this.items = items;
        this.end = items.length;
    }

    public MultiIterator(ReversedArray array) {
        this.kind = 0;
        this.items = array.items;
        this.end = array.count;
    }

    @Override
    public final boolean hasNext() {
        return index < end;
    }

    @Override
    public final Object next() {
        if (index >= end) {
            throw new NoSuchElementException();
        }
        return items[index++];
    }
}
