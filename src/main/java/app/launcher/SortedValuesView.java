/*
 * Exposes the keys of a multimap's sorted key-to-collection map as a NavigableSet, passing lookups
 * and navigation straight to the map. Removing keys through remove, clear, polling or the iterator
 * takes each key out of the map, subtracts its value count from owner.size and empties its
 * collection. Descending and range views wrap the matching map views with the same owner, so
 * removals through them lower the same count.
 */
package app.launcher;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * The keys of a multimap's sorted map (Guava's NavigableKeySet): removing a key here removes all
 * its values from the multimap, and its size goes down by their count.
 */
public final class SortedValuesView extends AbstractSet implements NavigableSet {
    public final SortedMultimap owner;
    public final NavigableMap map;

    public SortedValuesView(SortedMultimap owner, SortedMap map) {
        this.owner = owner;
        // The map must be a NavigableMap, or this cast throws ClassCastException.
        this.map = (NavigableMap) map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        Collection values = (Collection) map.remove(key);
        if (values == null) {
            return false;
        }
        int count = values.size();
        values.clear();
        owner.size -= count;
        // A key mapped to an empty collection is still removed but reports false: with 0 values,
        // size is unchanged and the result is false.
        return count > 0;
    }

    @Override
    public void clear() {
        // Goes through the iterator one key at a time so each key's values are counted off
        // owner.size, which clearing the map directly would skip.
        Iterator it = iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                current = (Map.Entry) entries.next();
                return current.getKey();
            }

            @Override
            public void remove() {
                if (current == null) {
                    throw new IllegalStateException();
                }
                // The collection is read before entries.remove so it can still be counted and
                // emptied after the entry is gone.
                Collection values = (Collection) current.getValue();
                entries.remove();
                owner.size -= values.size();
                values.clear();
                // Only one remove is allowed per next; a second call throws IllegalStateException.
                current = null;
            }
        };
    }

    @Override
    public Comparator comparator() {
        return map.comparator();
    }

    @Override
    public Object first() {
        return map.firstKey();
    }

    @Override
    public Object last() {
        return map.lastKey();
    }

    @Override
    public Object lower(Object key) {
        // These return null when no key qualifies, as the NavigableMap methods do.
        return map.lowerKey(key);
    }

    @Override
    public Object floor(Object key) {
        return map.floorKey(key);
    }

    @Override
    public Object ceiling(Object key) {
        return map.ceilingKey(key);
    }

    @Override
    public Object higher(Object key) {
        return map.higherKey(key);
    }

    @Override
    public Object pollFirst() {
        return poll(iterator());
    }

    @Override
    public Object pollLast() {
        return poll(descendingIterator());
    }

    /**
     * Uses the iterator's remove so the polled key's values also come off owner.size; an empty set
     * gives null.
     */
    private static Object poll(Iterator it) {
        if (!it.hasNext()) {
            return null;
        }
        Object key = it.next();
        it.remove();
        return key;
    }

    @Override
    public NavigableSet descendingSet() {
        // A new view on each call, over the map in reversed order.
        return new SortedValuesView(owner, map.descendingMap());
    }

    @Override
    public Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public NavigableSet subSet(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return new SortedValuesView(owner, map.subMap(fromKey, fromInclusive, toKey, toInclusive));
    }

    @Override
    public NavigableSet headSet(Object toKey, boolean inclusive) {
        return new SortedValuesView(owner, map.headMap(toKey, inclusive));
    }

    @Override
    public NavigableSet tailSet(Object fromKey, boolean inclusive) {
        return new SortedValuesView(owner, map.tailMap(fromKey, inclusive));
    }

    @Override
    public SortedSet subSet(Object fromKey, Object toKey) {
        // A range from the two-argument forms includes fromKey and excludes toKey, following the
        // SortedSet convention.
        return subSet(fromKey, true, toKey, false);
    }

    @Override
    public SortedSet headSet(Object toKey) {
        return headSet(toKey, false);
    }

    @Override
    public SortedSet tailSet(Object fromKey) {
        return tailSet(fromKey, true);
    }
}
