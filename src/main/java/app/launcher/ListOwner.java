/*
 * Presents the collection stored under one key of a SortedMultimap's map as a List, forwarding
 * each operation to delegate while keeping the multimap's running size in step with the change in
 * element count. Mutations call putInMap when the collection goes from empty to non-empty and
 * removeIfEmpty when it empties, so the map holds keys only while they have elements. Sublists
 * share the key and point to the top-level view as parent. Operations that touch the delegate
 * refresh first, directly or through size(), which re-adopts the map's collection at the top and
 * rejects stale sublists.
 */
package app.launcher;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ListOwner extends AbstractCollection implements List {
    public final SortedMultimap owner;
    /**
     * The constructor sets root and owner to the same SortedMultimap, so size updates through
     * either field reach one counter.
     */
    public final SortedMultimap root;
    public final ListOwner parent;
    public Collection delegate;
    /**
     * The parent's delegate as captured at construction; refreshIfNeeded compares against it to
     * detect that the parent has since adopted a different collection.
     */
    public final Collection parentDelegate;
    public final Object key;

    public ListOwner(SortedMultimap owner, Object key, List delegate,
                     ListOwner parent) {
        this.root = owner;
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    @Override
    public final void add(int i, Object obj) {
        refreshIfNeeded();
        // Emptiness is sampled before inserting so the key is published to the map only on the
        // empty-to-non-empty transition.
        boolean empty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        // List.add(int, Object) returns nothing and throws on a bad index, so reaching this line
        // means one element was added.
        this.root.size++;
        if (empty) {
            putInMap();
        }
    }

    @Override
    public final boolean add(Object obj) {
        refreshIfNeeded();
        boolean empty = this.delegate.isEmpty();
        boolean addResult = this.delegate.add(obj);
        // add(Object) may refuse the element, in which case neither the size nor the map changes.
        if (addResult) {
            this.owner.size++;
            if (empty) {
                putInMap();
            }
        }
        return addResult;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = ((List) this.delegate).addAll(i, collection);
        if (changed) {
            int newSize = this.delegate.size();
            // Example: 2 elements before and 5 after adds 3 to the multimap size; an old size of 0
            // means the key was absent and is put now.
            this.root.size += newSize - oldSize;
            if (oldSize == 0) {
                putInMap();
            }
        }
        return changed;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = this.delegate.addAll(collection);
        if (changed) {
            int newSize = this.delegate.size();
            this.owner.size += newSize - oldSize;
            if (oldSize == 0) {
                putInMap();
            }
        }
        return changed;
    }

    @Override
    public final void clear() {
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        this.delegate.clear();
        // The whole prior size is subtracted, then the key is dropped because the collection is
        // now empty.
        this.owner.size -= oldSize;
        removeIfEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        refreshIfNeeded();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshIfNeeded();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits; otherwise equals and hashCode follow the delegate's own List
        // contract.
        if (obj == this) {
            return true;
        }
        refreshIfNeeded();
        return this.delegate.equals(obj);
    }

    @Override
    public final Object get(int index) {
        refreshIfNeeded();
        return ((List) this.delegate).get(index);
    }

    @Override
    public final int hashCode() {
        refreshIfNeeded();
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        refreshIfNeeded();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final Iterator iterator() {
        refreshIfNeeded();
        // The iterator wraps this view rather than the raw delegate.
        return new ListWrapperBase(this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshIfNeeded();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfNeeded();
        return new ForwardingListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refreshIfNeeded();
        return new ForwardingListIterator(this, index);
    }

    @Override
    public final Object remove(int index) {
        refreshIfNeeded();
        Object removed = ((List) this.delegate).remove(index);
        // List.remove(int) throws on a bad index before this decrement runs.
        this.root.size--;
        removeIfEmpty();
        return removed;
    }

    @Override
    public final boolean remove(Object obj) {
        refreshIfNeeded();
        boolean removed = this.delegate.remove(obj);
        if (removed) {
            this.owner.size--;
            removeIfEmpty();
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = this.delegate.removeAll(collection);
        if (changed) {
            int newSize = this.delegate.size();
            // newSize - oldSize is zero or negative here, so this subtracts the number of removed
            // elements.
            this.owner.size += newSize - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // getClass() forces a NullPointerException for a null argument; an empty argument is not
        // short-circuited because retaining nothing clears the list.
        collection.getClass();
        int oldSize = size();
        boolean changed = this.delegate.retainAll(collection);
        if (changed) {
            int newSize = this.delegate.size();
            this.owner.size += newSize - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    /**
     * For a sublist, validation walks up to the top-level view first, and a
     * ConcurrentModificationException means the parent's delegate is no longer the list this
     * sublist was cut from. At the top, an empty delegate is replaced by whatever the map now
     * holds under key, such as a collection another view stored there after this one emptied.
     */
    public final void refreshIfNeeded() {
        ListOwner parentManager = this.parent;
        if (parentManager != null) {
            parentManager.refreshIfNeeded();
            if (parentManager.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
            return;
        }
        if (this.delegate.isEmpty()) {
            SortedMultimap manager = this.owner;
            Collection currentCollection = (Collection) manager.map.get(this.key);
            if (currentCollection != null) {
                this.delegate = currentCollection;
            }
        }
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshIfNeeded();
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final int size() {
        refreshIfNeeded();
        return this.delegate.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshIfNeeded();
        List subList = ((List) this.delegate).subList(fromIndex, toIndex);
        ListOwner parentManager = this.parent;
        // A sublist of a sublist reuses the same top-level parent, so parent chains stay one level
        // deep.
        if (parentManager == null) {
            parentManager = this;
        }
        // RandomAccessList is chosen when the backing sublist supports RandomAccess; otherwise a
        // plain ListOwner is returned.
        if (subList instanceof RandomAccess) {
            return new RandomAccessList(this.root, this.key, subList, parentManager);
        }
        return new ListOwner(this.root, this.key, subList, parentManager);
    }

    @Override
    public final String toString() {
        refreshIfNeeded();
        return this.delegate.toString();
    }

    /**
     * Sublists defer to the top-level view, which removes key only when its whole delegate is
     * empty, not merely the sublist's range.
     */
    public final void removeIfEmpty() {
        ListOwner parentManager = this.parent;
        if (parentManager != null) {
            parentManager.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    /**
     * Sublists defer to the top-level view, which maps key to its full delegate collection.
     */
    public final void putInMap() {
        ListOwner parentManager = this.parent;
        if (parentManager != null) {
            parentManager.putInMap();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }
}
