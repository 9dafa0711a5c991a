/*
 * Presents only those elements of a backing sorted set that pass a predicate, with the filtering
 * inherited from FilteredSet and the SortedSet operations added here. Range views wrap the backing
 * set's own range views with the same predicate, so they stay filtered. first and last search the
 * backing set on every call instead of storing anything, and the ordering is the backing set's
 * comparator.
 */
package app.launcher;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(Set set, Predicate predicate) {
        super(set, predicate);
    }

    @Override
    public Comparator comparator() {
        return ((SortedSet) owner).comparator();
    }

    @Override
    public Object first() {
        // Scans in ascending order and returns the first element the predicate accepts. It throws
        // NoSuchElementException when none does, including when the backing set is empty.
        Iterator it = owner.iterator();
        Objects.requireNonNull(it);
        Predicate predicate = this.predicate;
        Objects.requireNonNull(predicate);
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.apply(next)) {
                return next;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) owner).headSet(obj), this.predicate);
    }

    @Override
    public Object last() {
        // Walks downward by testing the backing set's last element and, on rejection, shrinking to
        // the headSet strictly below it. With backing {1,2,3} and an even-only predicate, 3 fails
        // and then {1,2} yields 2. If nothing passes, the set shrinks to empty and SortedSet.last
        // throws NoSuchElementException.
        SortedSet sortedSet = (SortedSet) owner;
        while (true) {
            Object objLast = sortedSet.last();
            if (predicate.apply(objLast)) {
                return objLast;
            }
            sortedSet = sortedSet.headSet(objLast);
        }
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) owner).subSet(obj, obj2), this.predicate);
    }

    @Override
    public SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) owner).tailSet(obj), this.predicate);
    }
}
