/*
 * Walks an ImmutableListBase by index in both directions, reading each element through list.get.
 * The position field is a cursor between elements, so next reads at position and then advances,
 * while previous steps back and then reads. The list size is read once here and every bound check
 * uses that copy.
 */
package app.launcher;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over an immutable list, starting before index startIndex; every
 * mutating call throws.
 */
public final class ImmutableListIterator implements ListIterator {
    public final ImmutableListBase list;

    public final int size;

    public int position;

    public ImmutableListIterator(ImmutableListBase list, int startIndex) {
        int size = list.size();
        // startIndex may equal size, which puts the cursor after the last element; with size 3 the
        // range is 0 to 3, and at 3 hasNext is false while previous returns the element at index
        // 2.
        if (startIndex < 0 || startIndex > size) {
            throw new IndexOutOfBoundsException("index (" + startIndex + ") must be in [0, " + size + "]");
        }
        this.list = list;
        this.size = size;
        this.position = startIndex;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.position++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.list.get(--this.position);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final int previousIndex() {
        // At the start the position is 0, so this gives -1, as ListIterator requires.
        return this.position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
