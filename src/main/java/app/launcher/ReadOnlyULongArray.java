package app.launcher;

/**
 * Kotlin's ULongArray: unsigned longs kept in a long[]; HashUtil compares two by their storage.
 */
public final class ReadOnlyULongArray {

    public final long[] storage;

    public ReadOnlyULongArray(long[] storage) {
        this.storage = storage;
    }
}
