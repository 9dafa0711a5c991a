/*
 * A read-only bidirectional iterator over an ImmutableList that reads each element by index
 * through get. The cursor sits between elements: next returns the element at the cursor and then
 * advances, while previous steps back first and then reads.
 */
package app.launcher;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListItr extends BufferedIterator implements ListIterator {
    public final int size;
    public int cursor;
    public final ImmutableList list;

    public ListItr(ImmutableList list, int index) {
        super(1);
        int i = list.size();
        // An index equal to the size is allowed and places the cursor after the last element; for
        // a list of 3, index 3 gives hasNext false and previousIndex 2.
        if (index < 0 || index > i) {
            throw new IndexOutOfBoundsException(CoroutineBuilders.indexErrorMessage("index", index, i));
        }
        // The size is read only once, so hasNext ignores any later change to the list's size.
        this.size = i;
        this.cursor = index;
        this.list = list;
    }

    @Override
    public final void add(Object object) {
        // The iterator cannot change the list, so add and set both throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return elementAt(this.cursor++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.cursor);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at 0, matching hasPrevious being false.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }
}
