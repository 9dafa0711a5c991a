/*
 * Keeps a key-to-value preference map whose set calls are refused once the guard flag is true.
 * Byte arrays are copied on the way in and on the way out, so no caller shares the stored bytes.
 * Stored sets are wrapped in unmodifiable views. equals and hashCode compare byte arrays by
 * content rather than by identity.
 */
package app.launcher;

import kotlin.Pair;
import java.util.Collections;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DataResult {
    public final FrozenFlag mutableGuard;
    public final LinkedHashMap map;

    /**
     * The given map is used as the backing store as it is, and z becomes the guard's starting
     * state.
     */
    public DataResult(LinkedHashMap linkedHashMap, boolean z) {
        this.map = linkedHashMap;
        this.mutableGuard = new FrozenFlag(z);
    }

    public DataResult(boolean z) {
        this(new LinkedHashMap(), z);
    }

    public final void checkMutable() {
        // A true flag means the map is frozen, and every mutation then throws.
        if (((AtomicBoolean) this.mutableGuard.environment).get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public final void set(NamedKey namedKey, Object value) {
        checkMutable();
        // A null value removes the key instead of storing null, so get returns null both for a key
        // never set and for a key removed this way.
        if (value == null) {
            checkMutable();
            this.map.remove(namedKey);
        } else if (value instanceof Set) {
            Map map2 = this.map;
            Set set = (Set) value;
            // The stored set is an unmodifiable view, so it cannot be changed through the result
            // of get.
            map2.put(namedKey, Collections.unmodifiableSet(CollectionUtils.toSet(set)));
        } else {
            boolean z = value instanceof byte[];
            Map map3 = this.map;
            if (z) {
                byte[] bArr = (byte[]) value;
                // Storing a copy keeps later writes to the caller's array from reaching the map.
                map3.put(namedKey, Arrays.copyOf(bArr, bArr.length));
            } else {
                map3.put(namedKey, value);
            }
        }
    }

    public final Object get(NamedKey namedKey) {
        Object value = this.map.get(namedKey);
        // A fresh copy is returned on each read, so callers cannot change the stored bytes.
        if (value instanceof byte[]) {
            byte[] bArr = (byte[]) value;
            value = Arrays.copyOf(bArr, bArr.length);
        }
        return value;
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(this.map.entrySet(), ",\n", "{\n", "\n}", DataStoreFunction.bytesEntryFormatter, 24);
    }

    public final Map asMap() {
        Set entrySet = this.map.entrySet();
        // The capacity is derived from the entry count, with 10 used when the count is unknown,
        // and is raised to at least 16.
        int i = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(entrySet, 10));
        if (i < 16) {
            i = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(i);
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            // Only byte arrays are copied for each entry; all other values are shared with the
            // backing map.
            Pair copy = value instanceof byte[] ? new Pair(entry.getKey(), Arrays.copyOf((byte[]) value, ((byte[]) value).length)) : new Pair(entry.getKey(), entry.getValue());
            linkedHashMap.put(copy.getFirst(), copy.getSecond());
        }
        // The result is an unmodifiable snapshot, so set calls made afterward do not show up in
        // it.
        return Collections.unmodifiableMap(linkedHashMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DataResult) {
            Map map2 = ((DataResult) obj).map;
            Map map3 = this.map;
            // The same backing map counts as equal without walking the entries.
            if (map2 != map3) {
                if (map2.size() != map3.size()) {
                    return false;
                }
                Set entrySet = map2.entrySet();
                if (entrySet.isEmpty()) {
                    return true;
                }
                Iterator it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    Object obj2 = map3.get(key);
                    // A key missing here returns null, which makes the two results unequal.
                    if (obj2 != null) {
                        Object value = entry.getValue();
                        // Byte arrays match only another byte array with the same contents, as
                        // Arrays.equals checks.
                        if (value instanceof byte[]) {
                            if (!(obj2 instanceof byte[])) {
                                return false;
                            }
                            if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                                return false;
                            }
                        } else if (!StringUtils.areEqual(value, obj2)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = this.map.entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Object value = ((Map.Entry) it.next()).getValue();
            // The hash is the sum of the value hashes alone, with keys left out, so entry order
            // does not change it, and byte arrays are hashed by content to agree with equals.
            i += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return i;
    }
}
