package app.launcher;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A list that cannot be changed after it is built (Guava's ImmutableList, as copied into the app).
 * Subclasses give get and size; array-backed ones also expose their array so it can be copied in
 * one step.
 */
public abstract class ImmutableList extends AbstractList implements RandomAccess, CopyableCollection {

    /** A builder whose build() gives an ImmutableList of what was added (Guava's ImmutableList.builder()). */
    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder();
    }

    /** The backing array, or null when the list has none. */
    public Object[] internalArray() {
        return null;
    }

    /** Where the elements start in internalArray(). */
    public int isPartialView() {
        return 0;
    }

    /** Where the elements end in internalArray(). */
    public int length() {
        return size();
    }

    /** Copies the elements to the start of target and returns how many were copied. */
    public int copyIntoArray(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListItr(this, index);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(final int fromIndex, final int toIndex) {
        if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex " + fromIndex + ", toIndex " + toIndex + ", size " + size());
        }
        if (fromIndex == 0 && toIndex == size()) {
            return this;
        }
        final ImmutableList outer = this;
        return new ImmutableList() {
            @Override
            public Object get(int index) {
                if (index < 0 || index >= toIndex - fromIndex) {
                    throw new IndexOutOfBoundsException("index " + index + ", size " + (toIndex - fromIndex));
                }
                return outer.get(fromIndex + index);
            }

            @Override
            public int size() {
                return toIndex - fromIndex;
            }
        };
    }

    /** The same elements in reverse order, as a view. */
    public ImmutableList reverse() {
        return size() <= 1 ? this : new ReversedImmutableList(this);
    }
}
