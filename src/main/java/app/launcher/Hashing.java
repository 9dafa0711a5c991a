package app.launcher;

/**
 * Guava's hash-table sizing and hash smearing, for the app's immutable hash map copies
 * (ImmutableHashMap, HashedImmutableMap).
 */
public final class Hashing {

    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;
    private static final int MAX_TABLE_SIZE = 1 << 30;
    private static final double DESIRED_LOAD_FACTOR = 0.7;
    private static final int CUTOFF = (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR);

    private Hashing() {
    }

    /** Spreads the hash code's bits (Murmur3's mixing step), so nearby codes land apart. */
    public static int smear(int hashCode) {
        return C2 * Integer.rotateLeft(hashCode * C1, 15);
    }

    /**
     * A power-of-two table size that keeps the load at most 0.7 for the given number of entries
     * (Guava's ImmutableSet.chooseTableSize).
     */
    public static int tableSize(int size) {
        size = Math.max(size, 2);
        if (size < CUTOFF) {
            int tableSize = Integer.highestOneBit(size - 1) << 1;
            while (tableSize * DESIRED_LOAD_FACTOR < size) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (size >= MAX_TABLE_SIZE) {
            throw new IllegalArgumentException("collection too large");
        }
        return MAX_TABLE_SIZE;
    }
}
