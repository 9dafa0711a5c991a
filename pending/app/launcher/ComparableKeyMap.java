/*
 * A map for Comparable keys that holds its smallest keys, at most 16, in a list sorted by key and
 * puts any larger key into a TreeMap overflow. Lookups binary-search the list and then ask the
 * overflow. The code keeps every overflow key greater than every list key. A put evicts the list's
 * largest entry when the list is full. Removing from the list pulls the overflow's smallest entry
 * back in. Every write first passes checkMutable. Both stores start as shared empty collections
 * and are swapped for real ones on the first write that needs them.
 */
package app.launcher;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class ComparableKeyMap extends AbstractMap {
    public static final int RESERVED;
    /**
     * When true, checkMutable makes every write (put, remove, clear, and getting the overflow map)
     * throw UnsupportedOperationException.
     */
    public boolean isImmutable;
    /**
     * Entries kept in ascending key order, at most 16 of them; putEntry enforces the bound by
     * evicting into the overflow map.
     */
    public List entryList;
    public Map descendingMapView;
    /**
     * Holds only keys larger than every key in entryList, which is what lets findIndex's insertion
     * point decide where a new key goes.
     */
    public Map overflowEntries;
    /**
     * Created lazily by entrySet and reused on later calls.
     */
    public volatile MapViewSet entrySetView;

    static {
        RESERVED = 0;
    }

    public ComparableKeyMap() {
    }

    /**
     * Starts with the shared empty list and map so an unused map allocates nothing; putEntry and
     * getOverflowSortedMap replace them before the first insert.
     */
    public static ComparableKeyMap create() {
        ComparableKeyMap comparableKeyMap = new ComparableKeyMap();
        comparableKeyMap.entryList = Collections.EMPTY_LIST;
        Map emptyMap = Collections.EMPTY_MAP;
        comparableKeyMap.descendingMapView = emptyMap;
        comparableKeyMap.overflowEntries = emptyMap;
        return comparableKeyMap;
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final SortedMap getOverflowSortedMap() {
        checkMutable();
        // Swaps the shared empty placeholder for a TreeMap only once; after that, the same TreeMap
        // is returned even when it has been emptied again.
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingMapView = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowEntries;
    }

    public final Map.Entry getArrayEntry(int i3) {
        return (Map.Entry) this.entryList.get(i3);
    }

    public final Set getOverflowEntrySet() {
        if (this.overflowEntries.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return this.overflowEntries.entrySet();
    }

    // Binary search over the sorted array entries; returns -(insertionPoint + 1) when absent.
    public final int findIndex(Comparable comparable) {
        int size = this.entryList.size();
        int high = size - 1;
        // Fast path: comparing with the last entry first settles appends in one comparison. A key
        // above all 16 entries returns -17, so putEntry sees insertion point 16 and sends it to
        // the overflow.
        if (high >= 0) {
            int compareTo = comparable.compareTo(((ComparableKeyMapEntry) this.entryList.get(high)).key);
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int compareTo = comparable.compareTo(((ComparableKeyMapEntry) this.entryList.get(mid)).key);
            if (compareTo < 0) {
                high = mid - 1;
            } else if (compareTo > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Encodes the insertion point so that every miss is negative: in the list [10, 20, 30],
        // the key 25 ends with low = 2 and returns -3.
        return -(low + 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        // Calls clear only on non-empty collections, since either one may still be a shared empty
        // placeholder.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // The key must be Comparable or the cast throws ClassCastException; a null key fails in
        // findIndex's compareTo.
        Comparable comparable = (Comparable) obj;
        if (findIndex(comparable) < 0 && !this.overflowEntries.containsKey(comparable)) {
            return false;
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapViewSet(1, this);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComparableKeyMap)) {
            return super.equals(obj);
        }
        ComparableKeyMap comparableKeyMap = (ComparableKeyMap) obj;
        int size = size();
        if (size != comparableKeyMap.size()) {
            return false;
        }
        // Both lists are sorted, so equal list sizes allow a position-by-position comparison;
        // otherwise the general entry-set comparison decides.
        int size2 = this.entryList.size();
        if (size2 != comparableKeyMap.entryList.size()) {
            return entrySet().equals(comparableKeyMap.entrySet());
        }
        for (int i3 = 0; i3 < size2; i3++) {
            if (!getArrayEntry(i3).equals(comparableKeyMap.getArrayEntry(i3))) {
                return false;
            }
        }
        // With equal total and list sizes the overflow sizes match too, so only the overflow maps
        // are left to compare.
        if (size2 != size) {
            return this.overflowEntries.equals(comparableKeyMap.overflowEntries);
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int findIndex = findIndex(comparable);
        if (findIndex >= 0) {
            return ((ComparableKeyMapEntry) this.entryList.get(findIndex)).value;
        }
        return this.overflowEntries.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        // Sums the entry hashes of the list and adds the overflow map's hash, which AbstractMap
        // also computes as a sum of entry hashes.
        int size = this.entryList.size();
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            i3 += ((ComparableKeyMapEntry) this.entryList.get(i4)).hashCode();
        }
        if (this.overflowEntries.size() > 0) {
            return this.overflowEntries.hashCode() + i3;
        }
        return i3;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int findIndex = findIndex(comparable);
        if (findIndex < 0) {
            // Skips the overflow lookup while it is still empty.
            if (this.overflowEntries.isEmpty()) {
                return null;
            }
            return this.overflowEntries.remove(comparable);
        }
        return removeArrayEntry(findIndex);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.overflowEntries.size() + this.entryList.size();
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int findIndex = findIndex(comparable);
        // An existing key keeps its position; only the entry's value changes, and the old value is
        // returned.
        if (findIndex >= 0) {
            return ((ComparableKeyMapEntry) this.entryList.get(findIndex)).setValue(obj);
        }
        checkMutable();
        // Replaces the shared empty list with a growable one sized for the 16-entry limit.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(16);
        }
        // Decodes findIndex's miss: -4 becomes insertion point 3.
        int i3 = -(findIndex + 1);
        // Insertion point 16 or more means the list is full and the key exceeds all its keys, so
        // the key belongs in the overflow.
        if (i3 >= 16) {
            return getOverflowSortedMap().put(comparable, obj);
        }
        // When the list is full, the largest entry moves to the overflow before the insert, which
        // keeps the list at 16 and the overflow keys above the list keys.
        if (this.entryList.size() == 16) {
            ComparableKeyMapEntry arrayEntry = (ComparableKeyMapEntry) this.entryList.remove(15);
            getOverflowSortedMap().put(arrayEntry.key, arrayEntry.value);
        }
        this.entryList.add(i3, new ComparableKeyMapEntry(this, comparable, obj));
        return null;
    }

    public final Object removeArrayEntry(int i3) {
        checkMutable();
        Object obj = ((ComparableKeyMapEntry) this.entryList.remove(i3)).value;
        // Refills the freed slot with the overflow's smallest entry. Appending it at the end keeps
        // the list sorted, because that entry exceeds every key left in the list.
        if (!this.overflowEntries.isEmpty()) {
            Iterator it = getOverflowSortedMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new ComparableKeyMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }
}
