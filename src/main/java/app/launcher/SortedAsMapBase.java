/*
 * Presents a multimap's key-to-collection map as a SortedMap whose reads, removals and range views
 * all go through backingMap. Lookups wrap each stored collection with wrapCollection before
 * returning it. Every path that drops a key (remove, clear, the entry iterator and the key set)
 * first subtracts that key's value count from owner.size and then empties the collection. Range
 * views build a new instance over a slice of the backing map with the same owner, so changes
 * through them lower the same count.
 */
package app.launcher;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * A multimap seen as a sorted map from each key to the collection of its values (Guava's
 * AbstractMapBasedMultimap.SortedAsMap). Values come back as live ListOwner views; removals
 * through this map, its entries and its key set keep the multimap's size in step.
 */
public class SortedAsMapBase extends AbstractMap implements SortedMap {
    /**
     * Shared with every range view and key set made from this map; its size field is the running
     * total that these removals lower.
     */
    public final SortedMultimap owner;
    public final Map backingMap;
    /**
     * Both views are built on the first call and then reused; each range view fills its own pair.
     */
    public SortedSet keySetView;
    public Set entrySetView;

    public SortedAsMapBase(SortedMultimap owner, SortedMap backingMap) {
        this.owner = owner;
        this.backingMap = backingMap;
    }

    public SortedMap delegate() {
        return (SortedMap) this.backingMap;
    }

    /** The entry with its values wrapped as a live view of that key's collection. */
    public Entry wrapEntry(Entry entry) {
        Object key = entry.getKey();
        // The entry returned is immutable, so setValue on it throws; changes go through the
        // wrapped collection instead.
        return new SimpleImmutableEntry(key, wrapCollection(key, (Collection) entry.getValue()));
    }

    public Collection wrapCollection(Object key, Collection collection) {
        // Every stored collection must be a List, or this cast throws ClassCastException; a new
        // wrapper is made on each call.
        return new ListOwner(this.owner, key, (List) collection, null);
    }

    @Override
    public boolean containsKey(Object key) {
        // A sorted backing map can throw on a null key or on one its comparator cannot compare;
        // both count here as absent instead of failing the caller.
        try {
            return this.backingMap.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public Object get(Object key) {
        Collection collection;
        try {
            collection = (Collection) this.backingMap.get(key);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
        // A missing key gives null rather than an empty view.
        return collection == null ? null : wrapCollection(key, collection);
    }

    /** Removes the key with all its values and returns them as a detached copy. */
    @Override
    public Object remove(Object key) {
        Collection collection = (Collection) this.backingMap.remove(key);
        if (collection == null) {
            return null;
        }
        // The copy is filled, and size lowered by the count, before the stored collection is
        // cleared. For a key with 3 values and owner.size 10, the caller gets 3 values back and
        // size becomes 7. Unlike get, remove lets a ClassCastException or NullPointerException
        // from the backing map through.
        Collection copy = this.owner.createCollection();
        copy.addAll(collection);
        this.owner.size -= collection.size();
        collection.clear();
        return copy;
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public void clear() {
        // Each collection's count is subtracted before it is emptied, so size ends lowered by the
        // total of all values these keys held.
        Iterator it = this.backingMap.values().iterator();
        while (it.hasNext()) {
            Collection collection = (Collection) it.next();
            this.owner.size -= collection.size();
            collection.clear();
        }
        this.backingMap.clear();
    }

    @Override
    public Set entrySet() {
        Set result = this.entrySetView;
        if (result == null) {
            result = new AbstractSet() {
                @Override
                public Iterator iterator() {
                    final Iterator delegate = SortedAsMapBase.this.backingMap.entrySet().iterator();
                    return new Iterator() {
                        Collection current;

                        @Override
                        public boolean hasNext() {
                            return delegate.hasNext();
                        }

                        @Override
                        public Object next() {
                            Entry entry = (Entry) delegate.next();
                            // The raw collection is kept so remove can still count and clear it
                            // after the entry leaves the map.
                            current = (Collection) entry.getValue();
                            return wrapEntry(entry);
                        }

                        @Override
                        public void remove() {
                            // Only one remove is allowed per next; setting current back to null
                            // makes a second call throw.
                            if (current == null) {
                                throw new IllegalStateException();
                            }
                            delegate.remove();
                            owner.size -= current.size();
                            current.clear();
                            current = null;
                        }
                    };
                }

                @Override
                public int size() {
                    return SortedAsMapBase.this.backingMap.size();
                }
            };
            this.entrySetView = result;
        }
        return result;
    }

    @Override
    public Set keySet() {
        return sortedKeySet();
    }

    public SortedSet sortedKeySet() {
        SortedSet result = this.keySetView;
        if (result == null) {
            result = createKeySet();
            this.keySetView = result;
        }
        return result;
    }

    public SortedSet createKeySet() {
        // Requires the backing map to be a NavigableMap, which SortedValuesView casts it to.
        return new SortedValuesView(this.owner, delegate());
    }

    @Override
    public Comparator comparator() {
        return delegate().comparator();
    }

    @Override
    public Object firstKey() {
        // On an empty map this throws NoSuchElementException, as SortedMap requires.
        return delegate().firstKey();
    }

    @Override
    public Object lastKey() {
        return delegate().lastKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        // toKey is exclusive, as in the backing map; the new view shares owner but none of this
        // one's cached views.
        return new SortedAsMapBase(this.owner, delegate().headMap(toKey));
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new SortedAsMapBase(this.owner, delegate().subMap(fromKey, toKey));
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return new SortedAsMapBase(this.owner, delegate().tailMap(fromKey));
    }
}
