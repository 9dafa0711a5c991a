/*
 * Presents a sorted multimap's key-to-collection map as a NavigableMap. Lookups and key queries
 * forward to the backing NavigableMap, and any entry they return passes through the superclass's
 * wrapEntry. Range and descending views wrap the matching view of that same backing map and keep
 * the same multimap, so every view works on one shared store. The two poll methods copy the values
 * into a fresh collection from the multimap before removing the entry through an iterator.
 */
package app.launcher;

import java.util.Collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableAsMapView extends SortedAsMapBase implements NavigableMap {
    public final SortedMultimap multimap;

    public NavigableAsMapView(SortedMultimap sortedMultimap, NavigableMap navigableMap) {
        super(sortedMultimap, navigableMap);
        this.multimap = sortedMultimap;
    }

    // Removes the next entry and returns it with an unmodifiable copy of its values.
    public final SimpleImmutableEntry pollEntry(Iterator it) {
        // An empty map or exhausted range gives null, as NavigableMap.pollFirstEntry requires.
        if (!it.hasNext()) {
            return null;
        }
        Entry entry = (Entry) it.next();
        // The copy is made before it.remove(), so the returned entry does not depend on the live
        // collection that was removed.
        Collection collection = this.multimap.createCollection();
        collection.addAll((Collection) entry.getValue());
        it.remove();
        // The cast requires createCollection to return a List; any other collection type fails
        // here with ClassCastException.
        return new SimpleImmutableEntry(entry.getKey(), Collections.unmodifiableList((List) collection));
    }

    @Override
    public final SortedSet sortedKeySet() {
        // keySet and navigableKeySet use the same cast, so the superclass key set must be a
        // NavigableSet, such as the one createKeySet builds.
        return (NavigableSet) super.sortedKeySet();
    }

    @Override
    public final Entry ceilingEntry(Object k) {
        // A null from the delegate means no matching key and is passed on; the other entry lookups
        // follow the same pattern.
        Entry ceilingEntry = delegate().ceilingEntry(k);
        return ceilingEntry == null ? null : wrapEntry(ceilingEntry);
    }

    @Override
    public final Object ceilingKey(Object k) {
        return delegate().ceilingKey(k);
    }

    @Override
    public final NavigableSet descendingKeySet() {
        // Taking the key set of the reversed view yields the keys from highest to lowest.
        return (NavigableSet) ((NavigableAsMapView) descendingMap()).sortedKeySet();
    }

    @Override
    public final NavigableMap descendingMap() {
        // The new view shares this.multimap, so polls and value copies still use the same
        // collection factory.
        return new NavigableAsMapView(this.multimap, delegate().descendingMap());
    }

    @Override
    public final Entry firstEntry() {
        Entry firstEntry = delegate().firstEntry();
        return firstEntry == null ? null : wrapEntry(firstEntry);
    }

    @Override
    public final Entry floorEntry(Object k) {
        Entry floorEntry = delegate().floorEntry(k);
        return floorEntry == null ? null : wrapEntry(floorEntry);
    }

    @Override
    public final Object floorKey(Object k) {
        return delegate().floorKey(k);
    }

    @Override
    public final NavigableMap headMap(Object k, boolean z) {
        return new NavigableAsMapView(this.multimap, delegate().headMap(k, z));
    }

    @Override
    public final SortedMap headMap(Object k) {
        // As in SortedMap, with keys 1, 2, 3: headMap(2) gives {1}, subMap(1, 3) gives {1, 2} and
        // tailMap(2) gives {2, 3}.
        return headMap(k, false);
    }

    @Override
    public final Entry higherEntry(Object k) {
        Entry higherEntry = delegate().higherEntry(k);
        return higherEntry == null ? null : wrapEntry(higherEntry);
    }

    @Override
    public final Object higherKey(Object k) {
        return delegate().higherKey(k);
    }

    @Override
    public final Set keySet() {
        return (NavigableSet) super.sortedKeySet();
    }

    @Override
    public final Entry lastEntry() {
        Entry lastEntry = delegate().lastEntry();
        return lastEntry == null ? null : wrapEntry(lastEntry);
    }

    @Override
    public final Entry lowerEntry(Object k) {
        Entry lowerEntry = delegate().lowerEntry(k);
        return lowerEntry == null ? null : wrapEntry(lowerEntry);
    }

    @Override
    public final Object lowerKey(Object k) {
        return delegate().lowerKey(k);
    }

    @Override
    public final NavigableSet navigableKeySet() {
        return (NavigableSet) super.sortedKeySet();
    }

    @Override
    public final Entry pollFirstEntry() {
        // The entry set iterates from the lowest key, so the first entry removed is the smallest.
        return pollEntry(((Set) entrySet()).iterator());
    }

    @Override
    public final Entry pollLastEntry() {
        // The descending view's iterator starts at the highest key, and its removal reaches the
        // same backing map.
        return pollEntry(((Set) descendingMap().entrySet()).iterator());
    }

    @Override
    public final NavigableMap subMap(Object k, boolean z, Object k2, boolean z2) {
        return new NavigableAsMapView(this.multimap, delegate().subMap(k, z, k2, z2));
    }

    @Override
    public final SortedMap subMap(Object k, Object k2) {
        return subMap(k, true, k2, false);
    }

    @Override
    public final NavigableMap tailMap(Object k, boolean z) {
        return new NavigableAsMapView(this.multimap, delegate().tailMap(k, z));
    }

    @Override
    public final SortedMap tailMap(Object k) {
        return tailMap(k, true);
    }

    @Override
    public final SortedSet createKeySet() {
        // The key set is built over the current delegate, so a range view's keys stay limited to
        // its range.
        return new SortedValuesView(this.multimap, delegate());
    }

    @Override
    public final NavigableMap delegate() {
        // Relies on backingMap holding the NavigableMap passed to the constructor; each view this
        // class creates supplies one.
        return (NavigableMap) (SortedMap) this.backingMap;
    }
}
