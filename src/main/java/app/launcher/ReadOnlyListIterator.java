/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements, running from
 * 0 before the first element to size after the last; add and set always throw
 * UnsupportedOperationException.
 */
package app.launcher;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends BufferedIterator implements ListIterator {
    public int cursor;
    public final int size;
    public final com.google.common.collect.ImmutableList list;

    public ReadOnlyListIterator(com.google.common.collect.ImmutableList source, int i) {
        super(2);
        list = source;
        int size = source.size();
        // The start position may equal size, for example 3 for a three-element list, which leaves
        // hasNext false and previous ready to return index 2.
        com.google.common.base.Preconditions.checkPositionIndex(i, size);
        this.size = size;
        cursor = i;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object elementAt = elementAt(cursor);
        cursor++;
        return elementAt;
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor moves back before the read, so calling next right after previous returns the
        // same element again; for example, cursor 2 gives index 1 both times.
        int i = cursor - 1;
        cursor = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return list.get(i);
    }
}
