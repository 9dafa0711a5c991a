/*
 * Each query applies the predicate again to the owner's current elements, with no cached result,
 * so size, isEmpty and hashCode walk the owner and take time linear in its size. Additions through
 * the view are checked before they reach the owner. Elements added to the owner directly appear in
 * the view whenever the predicate accepts them. The iterator reads ahead in the owner's iterator
 * until it finds an accepted element, and its removals go through that same source iterator.
 */
package app.launcher;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A live view of the elements of owner that predicate accepts (Guava's Sets.filter, as copied into
 * the app): reads and removals go through to owner, and an element added through the view must pass
 * the predicate. FilteredSortedSet adds the sorted views.
 */
public class FilteredSet extends AbstractCollection implements Set {
    public final Set owner;
    public final Predicate predicate;

    public FilteredSet(Set owner, Predicate predicate) {
        this.owner = owner;
        this.predicate = predicate;
    }

    @Override
    public boolean add(Object element) {
        if (!this.predicate.apply(element)) {
            throw new IllegalArgumentException();
        }
        return this.owner.add(element);
    }

    @Override
    public boolean addAll(Collection collection) {
        // Every element is checked before any is added, so one rejected element leaves the owner
        // unchanged. For example, with an even-only predicate, adding [2, 3] throws before 2 is
        // added.
        for (Object element : collection) {
            if (!this.predicate.apply(element)) {
                throw new IllegalArgumentException();
            }
        }
        return this.owner.addAll(collection);
    }

    @Override
    public void clear() {
        // Removes only the accepted elements, so the view ends empty while the owner keeps the
        // rest.
        this.owner.removeIf(this.predicate::apply);
    }

    @Override
    public boolean contains(Object element) {
        // Elements of another type make the owner or the predicate throw; they are not contained.
        try {
            return this.owner.contains(element) && this.predicate.apply(element);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public boolean remove(Object element) {
        // The contains check comes first, so an element that is in the owner but rejected by the
        // predicate stays there and false is returned.
        return contains(element) && this.owner.remove(element);
    }

    @Override
    public boolean isEmpty() {
        return !iterator().hasNext();
    }

    @Override
    public Iterator iterator() {
        final Iterator source = this.owner.iterator();
        final Predicate predicate = this.predicate;
        return new Iterator() {
            Object next;
            boolean ready;

            @Override
            public boolean hasNext() {
                // Pulls from the source until an accepted element is buffered; ready keeps
                // repeated hasNext calls from skipping elements.
                while (!this.ready && source.hasNext()) {
                    Object candidate = source.next();
                    if (predicate.apply(candidate)) {
                        this.next = candidate;
                        this.ready = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.ready = false;
                return this.next;
            }

            @Override
            public void remove() {
                // Only valid right after next(); hasNext() may have moved the source further.
                if (this.ready) {
                    throw new IllegalStateException("remove() after hasNext()");
                }
                source.remove();
            }
        };
    }

    @Override
    public int size() {
        int size = 0;
        for (Object element : this.owner) {
            if (this.predicate.apply(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        // Equal to any Set with the same count whose every element is also in this view.
        return size() == set.size() && containsAll(set);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The sum of element hashes, with null counted as 0, as Set's hashCode contract requires,
        // so equal sets hash alike.
        for (Object element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
