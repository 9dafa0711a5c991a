/*
 * A read-only List base that builds every read on the subclass's size() and get(int): lookup,
 * equality, hashing, iteration and sublists. The positional add and addAll, remove(int) and set
 * all throw UnsupportedOperationException. Iterators and sublists read through the list itself.
 * Empty results reuse the shared empty list and EMPTY_ITERATOR instead of allocating.
 */
package app.launcher;


import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ImmutableListBase extends ImmutableCollectionBase implements List, RandomAccess {

    /**
     * Shared iterator returned by listIterator for any empty list, so no new iterator is
     * allocated.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(EmptyListHolder.usageStats, 0);

    @Override
    public int copyIntoArray(Object[] buffer) {
        int size = size();
        for (int index = 0; index < size; index++) {
            buffer[index] = get(index);
        }
        return size;
    }

    @Override
    public final void add(int position, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int position, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equal to any List holding the same elements in the same order, whatever its class. A
        // RandomAccess list is compared by index, any other by walking both iterators.
        if (other instanceof List) {
            List otherList = (List) other;
            int size = size();
            if (size != otherList.size()) {
                return false;
            }
            if (otherList instanceof RandomAccess) {
                for (int index = 0; index < size; ++index) {
                    Object element = this.get(index);
                    Object otherElement = otherList.get(index);
                    // Identical references, two nulls included, match without calling equals.
                    if (element != otherElement && (element == null || !element.equals(otherElement))) {
                        return false;
                    }
                }
                return true;
            } else {
                Iterator it1 = this.listIterator(0);
                Iterator it2 = otherList.iterator();
                while (it1.hasNext()) {
                    if (!it2.hasNext()) {
                        return false;
                    }
                    Object e1 = it1.next();
                    Object e2 = it2.next();
                    if (e1 != e2 && (e1 == null || !e1.equals(e2))) {
                        return false;
                    }
                }
                // Both iterators must run out together; anything left in the other list means it
                // is longer.
                return !it2.hasNext();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        // Uses the java.util.List hash formula, so equal lists of other classes hash alike:
        // elements hashing to 5 and 7 give (31*1+5)*31+7 = 1123. Elements are taken to be
        // non-null, since get(i).hashCode() is called directly.
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null query returns -1 at once without scanning.
        if (obj == null) {
            return -1;
        }
        int n = size();
        for (int i = 0; i < n; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int n = size();
        // Scans from the end so the last match wins; a null query again yields -1.
        for (int i = n - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int startIndex) {
        int size = size();
        // startIndex may equal size, which gives an iterator positioned after the last element;
        // anything outside 0..size throws.
        if (startIndex < 0 || startIndex > size) {
            throw new IndexOutOfBoundsException(Delay.outOfRangeMessage("index", startIndex, size));
        }
        // For an empty list only index 0 passes the check above, so the shared EMPTY_ITERATOR can
        // stand in for it.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, startIndex);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void replaceAll(UnaryOperator unaryOperator) {
        List.super.replaceAll(unaryOperator);
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sort(Comparator comparator) {
        List.super.sort(comparator);
    }

    @Override
    public ImmutableListBase subList(int i, int i2) {
        // Delay.checkRange validates the bounds against size() before any view is built.
        Delay.checkRange(i, i2, size());
        int subListLength = i2 - i;
        // A full-range request returns this list itself and an empty range returns the shared
        // empty list. Otherwise a view is made: on a 5-element list, subList(1, 4) has length 3
        // and gives SubListView(this, 1, 3).
        if (subListLength == size()) {
            return this;
        }
        if (subListLength == 0) {
            return EmptyListHolder.usageStats;
        }
        return new SubListView(this, i, subListLength);
    }
}
