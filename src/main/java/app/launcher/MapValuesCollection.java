/*
 * Presents the values of an IconMap as a live collection. Reads, clear and removals act directly
 * on the map, and adding is refused. Removing a single value scans the map's slot arrays.
 * removeAll and retainAll bump the map's modification count and then rely on AbstractCollection,
 * which walks iterator() and removes through it.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
    public final IconMap map;

    public MapValuesCollection(IconMap iconMap) {
        this.map = iconMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        IconMap m = this.map;
        // getClass only forces a null check on the map before the iterator is built.
        m.getClass();
        return new MapIterator(m, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        IconMap iconMap = this.map;
        // The modification count rises even when no matching value is found.
        iconMap.incrementModCount();
        int i = iconMap.length;
        int entryIndex;
        // Scan slots from the end for a live entry holding an equal value
        while (true) {
            // Reset on every pass, so -1 remains when the scan runs past slot 0.
            entryIndex = -1;
            // Scanning downward removes only the highest matching slot; with length 3 and equal
            // values in slots 0 and 2, only slot 2 is removed.
            if (--i < 0) {
                break;
            }
            if (iconMap.slotStates[i] >= 0
                    && kotlin.jvm.internal.Intrinsics.areEqual(iconMap.valueSlots[i], obj)) {
                entryIndex = i;
                break;
            }
        }
        if (entryIndex < 0) {
            return false;
        }
        iconMap.removeAt(entryIndex);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        IconMap iconMap = this.map;
        iconMap.incrementModCount();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        IconMap iconMap = this.map;
        iconMap.incrementModCount();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        // Reports the map's entry count, not its slot array length.
        return this.map.size;
    }
}
