/*
 * Keeps the keys sorted, so a lookup in the array is a binary search: findIndex returns either a
 * slot or an encoded insertion point, and put and remove use it to shift array entries with
 * System.arraycopy. The array always holds the smallest keys. When the array is full, put spills
 * its last entry into the overflow map, and remove pulls the smallest overflow key back, so every
 * array key stays below every overflow key. The overflow map starts as the shared empty map and is
 * swapped for a TreeMap by overflowForWrite on the first write. Every mutating path, including
 * MapEntry.setValue, first calls checkMutable.
 */
package app.launcher;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The extension-field map of an ExtendableMessage: the first 16 keys in key order sit in an array
 * (entryCount of them), any further ones in a sorted overflow map. makeImmutable freezes it by
 * setting immutable and wrapping the overflow maps.
 */
public class HashedKeyMap extends AbstractMap {
    public static final int ARRAY_SIZE = 16;

    public final MapEntry[] entries = new MapEntry[ARRAY_SIZE];
    public int entryCount;
    /**
     * Shared empty map until the first overflow write; it is only read, never written, before
     * overflowForWrite replaces it.
     */
    public Map overflowMap = Collections.EMPTY_MAP;
    public Map descendingOverflowMap = Collections.EMPTY_MAP;
    public boolean immutable;

    /** One array slot: a key and its mutable value. */
    public static final class MapEntry implements Map.Entry, Comparable {
        public final Comparable key;
        public Object value;
        public final HashedKeyMap owner;

        public MapEntry(HashedKeyMap owner, Comparable key, Object value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return this.key;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        @Override
        public Object setValue(Object newValue) {
            // Entries handed out by entrySet write through to the map, so they honour the frozen
            // state too.
            this.owner.checkMutable();
            Object oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }

        @Override
        public int compareTo(Object other) {
            // Orders by key alone; the cast fails for anything but another MapEntry.
            return this.key.compareTo(((MapEntry) other).key);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry other = (Map.Entry) o;
            return java.util.Objects.equals(this.key, other.getKey())
                    && java.util.Objects.equals(this.value, other.getValue());
        }

        @Override
        public int hashCode() {
            return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    public final MapEntry getEntry(int index) {
        return this.entries[index];
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Index of key in the array, or -(insertion point + 1) when absent. */
    private int findIndex(Comparable key) {
        int low = 0;
        int high = this.entryCount - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(this.entries[mid].key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Encodes the insertion point so that slot 0 stays distinguishable from a hit: with keys
        // [2, 5, 9] and key 6, low ends at 2 and the result is -3, which put turns back into slot
        // 2.
        return -(low + 1);
    }

    private TreeMap overflowForWrite() {
        checkMutable();
        // A fresh TreeMap copies whatever the map held, and its descending view is rebuilt with
        // it, so the two never refer to different maps.
        if (!(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap(this.overflowMap);
            this.overflowMap = treeMap;
            this.descendingOverflowMap = treeMap.descendingMap();
        }
        return (TreeMap) this.overflowMap;
    }

    public final Object put(Comparable key, Object value) {
        checkMutable();
        int index = findIndex(key);
        if (index >= 0) {
            return this.entries[index].setValue(value);
        }
        int insertAt = -(index + 1);
        // Reached only when all 16 slots are taken and the key is above every array key; such a
        // key goes straight to overflow.
        if (insertAt >= ARRAY_SIZE) {
            return overflowForWrite().put(key, value);
        }
        // A full array moves its last entry to the overflow map to make room.
        if (this.entryCount == ARRAY_SIZE) {
            MapEntry last = this.entries[ARRAY_SIZE - 1];
            overflowForWrite().put(last.key, last.value);
            // Dropping the count frees the last slot, so the arraycopy below shifts at most 15
            // entries.
            this.entryCount--;
        }
        System.arraycopy(this.entries, insertAt, this.entries, insertAt + 1, this.entryCount - insertAt);
        this.entries[insertAt] = new MapEntry(this, key, value);
        this.entryCount++;
        return null;
    }

    @Override
    public Object put(Object key, Object value) {
        return put((Comparable) key, value);
    }

    @Override
    public Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = findIndex(comparable);
        if (index >= 0) {
            return this.entries[index].value;
        }
        return this.overflowMap.get(comparable);
    }

    @Override
    public boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        return findIndex(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = findIndex(comparable);
        if (index < 0) {
            // A key not in the array may still be in overflow; an empty overflow is left as the
            // shared empty map instead of allocating a TreeMap.
            return this.overflowMap.isEmpty() ? null : overflowForWrite().remove(comparable);
        }
        Object oldValue = this.entries[index].value;
        System.arraycopy(this.entries, index + 1, this.entries, index, this.entryCount - index - 1);
        this.entryCount--;
        // Clears the stale reference left at the old end after the shift.
        this.entries[this.entryCount] = null;
        // The smallest overflow key moves back into the freed array slot.
        if (!this.overflowMap.isEmpty()) {
            TreeMap overflow = overflowForWrite();
            Map.Entry first = overflow.pollFirstEntry();
            // Because the array holds the smallest keys, the first overflow key belongs right
            // after the last array key.
            this.entries[this.entryCount++] = new MapEntry(this, (Comparable) first.getKey(), first.getValue());
        }
        return oldValue;
    }

    @Override
    public void clear() {
        checkMutable();
        for (int i = 0; i < this.entryCount; i++) {
            this.entries[i] = null;
        }
        this.entryCount = 0;
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public int size() {
        return this.entryCount + this.overflowMap.size();
    }

    /** Array entries first, then overflow entries: all in key order. */
    @Override
    public Set entrySet() {
        return new MapViewSet(2, this);
    }
}
