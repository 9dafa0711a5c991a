/*
 * Immutable map that stores keys and values alternately in one array and finds keys through a
 * separate open-addressing index of key positions. fromEntries rejects null keys and values,
 * removes duplicate keys in place, compacts the array and picks the narrowest index element type
 * for the table size. get probes that index with the same spread hash and linear probing, so the
 * two must stay in step. Maps of zero or one entry have no index: the empty map is a shared
 * constant and a single entry is compared directly.
 */
package app.launcher;

import java.util.Objects;

import java.util.Arrays;

public final class ImmutableHashMap extends ImmutableMapBase {
    /**
     * This is null for maps without an index; otherwise it is a byte[], short[] or int[]. Each
     * slot holds the even array position of a key, or all bits set when the slot is empty.
     */
    public final transient Object table;
    /**
     * The key of entry i sits at 2i and its value at 2i + 1, so a key position XOR 1 gives its
     * value.
     */
    public final transient Object[] entries;
    /**
     * The number of distinct keys, which can be smaller than the number of entries first passed to
     * fromEntries.
     */
    public final transient int size;
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap(null, new Object[0], 0);

    public ImmutableHashMap(Object table, Object[] alternatingKeysAndValues, int keyCount) {
        this.table = table;
        this.entries = alternatingKeysAndValues;
        this.size = keyCount;
    }

    // Builds an open-addressing index over alternating keys and values; the index uses bytes,
    // shorts or ints depending on the table size. Duplicate keys keep the last value and are
    // reported to mapBuilderEntry, or thrown when it is null.
    public static ImmutableHashMap fromEntries(int size, Object[] alternatingKeysAndValues, ImmutableMapBuilder mapBuilderEntry) {
        Object[] outEntries = alternatingKeysAndValues;
        if (size == 0) {
            // A size of zero always returns the shared EMPTY, whatever array was passed in.
            return EMPTY;
        }
        Object table = null;
        if (size == 1) {
            Objects.requireNonNull(alternatingKeysAndValues[0]);
            Objects.requireNonNull(alternatingKeysAndValues[1]);
            // A single entry gets no index; get compares against entries[0] directly.
            return new ImmutableHashMap(null, alternatingKeysAndValues, 1);
        }
        // Checks the requested entry count against the number of pairs the array can hold.
        ParcelWriter.checkEntryCount(size, alternatingKeysAndValues.length >> 1);
        int tableSize = Hashing.tableSize(size);
        if (size == 1) {
            Objects.requireNonNull(alternatingKeysAndValues[0]);
            Objects.requireNonNull(alternatingKeysAndValues[1]);
            size = 1;
        } else {
            // Masking with tableSize - 1 relies on the table size being a power of two.
            int mask = tableSize - 1;
            Object duplicate = null;
            // Byte slots are read through & 0xff, so a filled (byte) -1 reads back as 255, the
            // empty marker.
            if (tableSize <= 128) {
                byte[] newTable = new byte[tableSize];
                Arrays.fill(newTable, (byte) -1);
                int inIndex = 0;
                int outIndex = 0;
                while (inIndex < size) {
                    // outKeyIndex is where the next distinct key will land in the compacted array.
                    // inKeyIndex is where the current input key sits.
                    int outKeyIndex = outIndex + outIndex;
                    int inKeyIndex = inIndex + inIndex;
                    Object key = alternatingKeysAndValues[inKeyIndex];
                    Objects.requireNonNull(key);
                    Object value = alternatingKeysAndValues[inKeyIndex ^ 1];
                    Objects.requireNonNull(value);
                    // The hash is spread, masked to a slot, and then moved forward one slot at a
                    // time until an empty slot or an equal key is found.
                    int h = OperationEnqueuer.spread(key.hashCode());
                    while (true) {
                        h &= mask;
                        int previousKeyIndex = newTable[h] & 0xff;
                        if (previousKeyIndex == 255) {
                            newTable[h] = (byte) outKeyIndex;
                            // When an earlier duplicate was dropped, outIndex trails inIndex and
                            // the pair is shifted left to close the gap. For [a,1,b,2,a,3,c,4],
                            // the second a overwrites value 1 with 3, and c moves from positions 6
                            // and 7 to positions 4 and 5.
                            if (outIndex < inIndex) {
                                alternatingKeysAndValues[outKeyIndex] = key;
                                alternatingKeysAndValues[outKeyIndex ^ 1] = value;
                            }
                            outIndex++;
                        } else {
                            // A different key already holds this slot, so probing continues with
                            // the next slot.
                            if (!key.equals(alternatingKeysAndValues[previousKeyIndex])) {
                                h++;
                                continue;
                            }
                            // For an equal key the later value replaces the earlier one and the
                            // conflict is recorded. Only the last conflict found is kept.
                            int valueIndex = previousKeyIndex ^ 1;
                            Object previousValue = alternatingKeysAndValues[valueIndex];
                            Objects.requireNonNull(previousValue);
                            KeyConflictInfo conflict = new KeyConflictInfo(key, value, previousValue);
                            alternatingKeysAndValues[valueIndex] = value;
                            duplicate = conflict;
                        }
                        inIndex++;
                        break;
                    }
                }
                // With no duplicates the raw index is stored. Otherwise the index, the distinct
                // count and the last conflict are bundled so the shared step after the branches
                // can unwrap them.
                table = outIndex == size ? newTable : new Object[]{newTable, outIndex, duplicate};
            } else if (tableSize > 32768) {
                int[] newTable = new int[tableSize];
                Arrays.fill(newTable, -1);
                int inIndex = 0;
                int outIndex = 0;
                while (inIndex < size) {
                    int outKeyIndex = outIndex + outIndex;
                    int inKeyIndex = inIndex + inIndex;
                    Object key = alternatingKeysAndValues[inKeyIndex];
                    Objects.requireNonNull(key);
                    Object value = alternatingKeysAndValues[inKeyIndex ^ 1];
                    Objects.requireNonNull(value);
                    int h = OperationEnqueuer.spread(key.hashCode());
                    while (true) {
                        h &= mask;
                        int previousKeyIndex = newTable[h];
                        if (previousKeyIndex == -1) {
                            newTable[h] = outKeyIndex;
                            if (outIndex < inIndex) {
                                alternatingKeysAndValues[outKeyIndex] = key;
                                alternatingKeysAndValues[outKeyIndex ^ 1] = value;
                            }
                            outIndex++;
                        } else {
                            if (!key.equals(alternatingKeysAndValues[previousKeyIndex])) {
                                h++;
                                continue;
                            }
                            int valueIndex = previousKeyIndex ^ 1;
                            Object previousValue = alternatingKeysAndValues[valueIndex];
                            Objects.requireNonNull(previousValue);
                            KeyConflictInfo conflict = new KeyConflictInfo(key, value, previousValue);
                            alternatingKeysAndValues[valueIndex] = value;
                            duplicate = conflict;
                        }
                        inIndex++;
                        break;
                    }
                }
                table = outIndex == size ? newTable : new Object[]{newTable, outIndex, duplicate};
            } else {
                short[] newTable = new short[tableSize];
                Arrays.fill(newTable, (short) -1);
                int inIndex = 0;
                int outIndex = 0;
                while (inIndex < size) {
                    int outKeyIndex = outIndex + outIndex;
                    int inKeyIndex = inIndex + inIndex;
                    Object key = alternatingKeysAndValues[inKeyIndex];
                    Objects.requireNonNull(key);
                    Object value = alternatingKeysAndValues[inKeyIndex ^ 1];
                    Objects.requireNonNull(value);
                    int h = OperationEnqueuer.spread(key.hashCode());
                    while (true) {
                        h &= mask;
                        // Short slots are read through & 0xffff, so a filled (short) -1 reads back
                        // as 65535, the empty marker.
                        int previousKeyIndex = newTable[h] & 0xffff;
                        if (previousKeyIndex == 65535) {
                            newTable[h] = (short) outKeyIndex;
                            if (outIndex < inIndex) {
                                alternatingKeysAndValues[outKeyIndex] = key;
                                alternatingKeysAndValues[outKeyIndex ^ 1] = value;
                            }
                            outIndex++;
                        } else {
                            if (!key.equals(alternatingKeysAndValues[previousKeyIndex])) {
                                h++;
                                continue;
                            }
                            int valueIndex = previousKeyIndex ^ 1;
                            Object previousValue = alternatingKeysAndValues[valueIndex];
                            Objects.requireNonNull(previousValue);
                            KeyConflictInfo conflict = new KeyConflictInfo(key, value, previousValue);
                            alternatingKeysAndValues[valueIndex] = value;
                            duplicate = conflict;
                        }
                        inIndex++;
                        break;
                    }
                }
                table = outIndex != size ? new Object[]{newTable, outIndex, duplicate} : newTable;
            }
        }
        // An Object[] here means duplicates were seen. Without a builder this throws; with one,
        // the conflict is stored on the builder.
        if (table instanceof Object[]) {
            Object[] tableWithInfo = (Object[]) table;
            KeyConflictInfo info = (KeyConflictInfo) tableWithInfo[2];
            if (mapBuilderEntry == null) {
                throw info.createDuplicateKeyException();
            }
            mapBuilderEntry.extra = info;
            table = tableWithInfo[0];
            size = (Integer) tableWithInfo[1];
            // The array is trimmed to 2 times the distinct count, dropping the stale trailing
            // pairs left by compaction. With no duplicates, the caller's own array is kept.
            outEntries = Arrays.copyOf(alternatingKeysAndValues, size + size);
        }
        return new ImmutableHashMap(table, outEntries, size);
    }

    @Override
    public final Object get(Object key) {
        Object outValue = null;
        // A null key is never found and yields null.
        if (key != null) {
            if (this.size == 1) {
                Object firstKey = this.entries[0];
                Objects.requireNonNull(firstKey);
                if (firstKey.equals(key)) {
                    Object obj = this.entries[1];
                    Objects.requireNonNull(obj);
                    return obj;
                }
            } else if (this.table != null) {
                if (this.table instanceof byte[]) {
                    byte[] table = (byte[]) this.table;
                    int mask = table.length - 1;
                    int h = OperationEnqueuer.spread(key.hashCode());
                    while (true) {
                        h &= mask;
                        int keyIndex = table[h] & 0xff;
                        // Reaching an empty slot ends the probe: fromEntries would have placed the
                        // key at or before this slot, so it is absent.
                        if (keyIndex == 255) {
                            break;
                        } else if (key.equals(this.entries[keyIndex])) {
                            // The value sits right after its key, at keyIndex XOR 1.
                            outValue = this.entries[keyIndex ^ 1];
                            break;
                        } else {
                            h++;
                        }
                    }
                } else if (this.table instanceof short[]) {
                    short[] table2 = (short[]) this.table;
                    int mask2 = table2.length - 1;
                    int h2 = OperationEnqueuer.spread(key.hashCode());
                    while (true) {
                        h2 &= mask2;
                        int keyIndex2 = table2[h2] & 0xffff;
                        if (keyIndex2 == 65535) {
                            break;
                        } else if (key.equals(this.entries[keyIndex2])) {
                            outValue = this.entries[keyIndex2 ^ 1];
                            break;
                        } else {
                            h2++;
                        }
                    }
                } else {
                    // Any index that is neither byte[] nor short[] is the int[] built for tables
                    // over 32768 slots.
                    int[] table3 = (int[]) this.table;
                    int mask3 = table3.length - 1;
                    int h3 = OperationEnqueuer.spread(key.hashCode());
                    while (true) {
                        h3 &= mask3;
                        int keyIndex3 = table3[h3];
                        if (keyIndex3 == -1) {
                            break;
                        } else if (key.equals(this.entries[keyIndex3])) {
                            outValue = this.entries[keyIndex3 ^ 1];
                            break;
                        } else {
                            h3++;
                        }
                    }
                }
            }
        }
        if (outValue == null) {
            return null;
        }
        return outValue;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
