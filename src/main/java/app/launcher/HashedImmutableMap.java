/*
 * An immutable map keeps its entries as key and value side by side in one array and finds them
 * through an open-addressing hash table of array positions. buildFromEntries packs the caller's
 * pairs in place and merges repeated keys so the last value wins. It picks byte, short or int
 * slots for the table by its size, and it either throws on a repeated key or records the repeat on
 * the builder and trims the array. get walks the same linear probe sequence the build used,
 * starting from the smeared hash of the key, until it meets the key or an empty slot.
 */
package app.launcher;

import java.util.Objects;

import java.util.Arrays;

public final class HashedImmutableMap extends ImmutableMapBase {
    /**
     * Shared empty map with no table and size 0; get returns null for every key through the
     * null-table branch.
     */
    public static final HashedImmutableMap EMPTY = new HashedImmutableMap(null, new Object[0], 0);
    /**
     * A byte[], short[] or int[] whose slots hold the even array index of a key, with all bits set
     * marking an empty slot; null when the map has zero or one entry.
     */
    public final transient Object keyTable;
    /**
     * Key at an even index i and its value at i + 1, which the code reaches as i ^ 1.
     */
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;

    public HashedImmutableMap(Object keyTable, Object[] alternatingKeysAndValues, int size) {
        this.keyTable = keyTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    /**
     * Reads n pairs from the front of elements and rewrites that array in place; with no builder a
     * repeated key throws, and with one the repeat is recorded and the map keeps the last value.
     */
    public static HashedImmutableMap buildFromEntries(int n, Object[] elements, ImmutableMapBuilder callbackRegistry) {
        if (n == 0) {
            return EMPTY;
        }
        // Holds the last duplicate key first, then the finished hash table.
        Object result = null;
        // One entry needs no table, because get compares the single key directly.
        if (n == 1) {
            Objects.requireNonNull(elements[0]);
            Objects.requireNonNull(elements[1]);
            return new HashedImmutableMap(null, elements, 1);
        }
        ParcelWriter.checkCount(n, elements.length >> 1);
        int tableSize = Hashing.tableSize(n);
        if (n == 1) {
            Objects.requireNonNull(elements[0]);
            Objects.requireNonNull(elements[1]);
        } else {
            // The mask reduces a probe to a bucket, so a probe of 21 in a table of 16 lands in
            // bucket 5.
            int mask = tableSize - 1;
            int intIndex = 0;
            // Byte slots can hold positions up to 254, because 255, the -1 fill read unsigned,
            // marks an empty slot; short slots likewise stop at 65534, and larger tables use int
            // slots with -1.
            if (tableSize <= 128) {
                byte[] byteTable = new byte[tableSize];
                Arrays.fill(byteTable, (byte) -1);
                // Counts the distinct keys so far; their pairs sit packed at the front of
                // elements, so the next new key goes to index uniqueCount * 2.
                int uniqueCount = 0;
                for (int entry = 0; entry < n; entry++) {
                    int keyPos = entry * 2;
                    int targetPos = uniqueCount * 2;
                    Object key = elements[keyPos];
                    Objects.requireNonNull(key);
                    // keyPos is even, so keyPos ^ 1 is the next index, as in 4 ^ 1 = 5.
                    Object value = elements[keyPos ^ 1];
                    Objects.requireNonNull(value);
                    int probe = Hashing.smear(key.hashCode());
                    while (true) {
                        int bucket = probe & mask;
                        // Masking reads the byte unsigned, so a stored position of 200, held as
                        // -56, reads back as 200.
                        int existingPos = byteTable[bucket] & 255;
                        if (existingPos == 255) {
                            byteTable[bucket] = (byte) targetPos;
                            // Once a repeated key has been merged, later pairs slide down to fill
                            // the gap: for keys A, B, A, C the second A is merged and C moves from
                            // index 6 to index 4.
                            if (uniqueCount < entry) {
                                elements[targetPos] = key;
                                elements[targetPos ^ 1] = value;
                            }
                            uniqueCount++;
                            break;
                        }
                        // A repeated key keeps its first position but takes the newer value; the
                        // holder keeps the key with both values, and only the last repeat found
                        // survives in result.
                        if (key.equals(elements[existingPos])) {
                            int valuePos = existingPos ^ 1;
                            Object previousValue = elements[valuePos];
                            Objects.requireNonNull(previousValue);
                            result = new DuplicateKeyHolder(key, value, previousValue);
                            elements[valuePos] = value;
                            break;
                        }
                        // Linear probing: a taken slot sends the search on to the next bucket,
                        // which wraps around through the mask.
                        probe++;
                    }
                }
                // With no repeats the bare table is the result; otherwise a three-part array
                // carries the table, the distinct count and the last repeat to the step after the
                // branches.
                result = uniqueCount == n ? byteTable : new Object[]{byteTable, Integer.valueOf(uniqueCount), result};
            } else if (tableSize <= 32768) {
                short[] shortTable = new short[tableSize];
                Arrays.fill(shortTable, (short) -1);
                int uniqueCount = 0;
                for (int entry = 0; entry < n; entry++) {
                    int keyPos = entry * 2;
                    int targetPos = uniqueCount * 2;
                    Object key = elements[keyPos];
                    Objects.requireNonNull(key);
                    Object value = elements[keyPos ^ 1];
                    Objects.requireNonNull(value);
                    int probe = Hashing.smear(key.hashCode());
                    while (true) {
                        int bucket = probe & mask;
                        // Same unsigned read as the byte table, with 65535 as the empty mark.
                        int existingPos = shortTable[bucket] & 65535;
                        if (existingPos == 65535) {
                            shortTable[bucket] = (short) targetPos;
                            if (uniqueCount < entry) {
                                elements[targetPos] = key;
                                elements[targetPos ^ 1] = value;
                            }
                            uniqueCount++;
                            break;
                        }
                        if (key.equals(elements[existingPos])) {
                            int valuePos = existingPos ^ 1;
                            Object previousValue = elements[valuePos];
                            Objects.requireNonNull(previousValue);
                            result = new DuplicateKeyHolder(key, value, previousValue);
                            elements[valuePos] = value;
                            break;
                        }
                        probe++;
                    }
                }
                result = uniqueCount == n ? shortTable : new Object[]{shortTable, Integer.valueOf(uniqueCount), result};
            } else {
                int[] intTable = new int[tableSize];
                // Int slots need no unsigned read, so -1 itself marks an empty slot.
                Arrays.fill(intTable, -1);
                int uniqueCount = 0;
                while (intIndex < n) {
                    int keyPos = intIndex * 2;
                    int targetPos = uniqueCount * 2;
                    Object key = elements[keyPos];
                    Objects.requireNonNull(key);
                    Object value = elements[keyPos ^ 1];
                    Objects.requireNonNull(value);
                    int probe = Hashing.smear(key.hashCode());
                    while (true) {
                        int bucket = probe & mask;
                        int existingPos = intTable[bucket];
                        if (existingPos == -1) {
                            intTable[bucket] = targetPos;
                            if (uniqueCount < intIndex) {
                                elements[targetPos] = key;
                                elements[targetPos ^ 1] = value;
                            }
                            uniqueCount++;
                            break;
                        } else {
                            if (key.equals(elements[existingPos])) {
                                int valuePos = existingPos ^ 1;
                                Object previousValue = elements[valuePos];
                                Objects.requireNonNull(previousValue);
                                result = new DuplicateKeyHolder(key, value, previousValue);
                                elements[valuePos] = value;
                                break;
                            } else {
                                probe++;
                            }
                        }
                    }
                    intIndex++;
                }
                if (uniqueCount != n) {
                    result = new Object[]{intTable, Integer.valueOf(uniqueCount), result};
                } else {
                    result = intTable;
                }
            }
        }
        // Only the three-part array arrives here, which means at least one key was repeated.
        if (result instanceof Object[]) {
            Object[] resultParts = (Object[]) result;
            DuplicateKeyHolder duplicateKeyHolder = (DuplicateKeyHolder) resultParts[2];
            if (callbackRegistry == null) {
                throw duplicateKeyHolder.duplicateKeyException();
            }
            callbackRegistry.duplicate = duplicateKeyHolder;
            Object table = resultParts[0];
            int uniqueCount = (Integer) resultParts[1];
            // Drops the stale pairs that compaction left at the tail: four pairs with one repeat
            // become three, in an array of length 6.
            elements = Arrays.copyOf(elements, uniqueCount * 2);
            result = table;
            n = uniqueCount;
        }
        return new HashedImmutableMap(result, elements, n);
    }

    @Override
    public final Object get(Object key) {
        Object value;
        int hash;
        int mask;
        Object[] kv = alternatingKeysAndValues;
        // A null key finds nothing and is never hashed.
        if (key == null) {
            value = null;
        } else if (size == 1) {
            Object firstKey = kv[0];
            Objects.requireNonNull(firstKey);
            if (firstKey.equals(key)) {
                value = kv[1];
                Objects.requireNonNull(value);
            } else {
                value = null;
            }
        } else {
            Object table = keyTable;
            // A null table outside the one-entry case is the empty map.
            if (table == null) {
                value = null;
            } else if (table instanceof byte[]) {
                byte[] byteKeys = (byte[]) table;
                mask = byteKeys.length - 1;
                hash = Hashing.smear(key.hashCode());
                while (true) {
                    int bucket = hash & mask;
                    int pos = byteKeys[bucket] & 255;
                    // An empty slot ends the chain, because the build would have placed the key
                    // there or earlier, so the key is absent.
                    if (pos == 255) {
                        return null;
                    }
                    if (key.equals(kv[pos])) {
                        // The value sits just after its key.
                        return kv[pos ^ 1];
                    }
                    hash++;
                }
            } else if (table instanceof short[]) {
                short[] shortKeys = (short[]) table;
                mask = shortKeys.length - 1;
                hash = Hashing.smear(key.hashCode());
                while (true) {
                    int bucket = hash & mask;
                    int pos = shortKeys[bucket] & 65535;
                    if (pos == 65535) {
                        return null;
                    }
                    if (key.equals(kv[pos])) {
                        return kv[pos ^ 1];
                    }
                    hash++;
                }
            } else {
                int[] intKeys = (int[]) table;
                mask = intKeys.length - 1;
                hash = Hashing.smear(key.hashCode());
                while (true) {
                    int bucket = hash & mask;
                    int pos = intKeys[bucket];
                    if (pos == -1) {
                        return null;
                    }
                    if (key.equals(kv[pos])) {
                        return kv[pos ^ 1];
                    }
                    hash++;
                }
            }
        }
        return value == null ? null : value;
    }

    @Override
    public final int size() {
        return size;
    }
}
