package app.launcher;

/**
 * Kotlin's UIntArray: unsigned ints kept in an int[]; HashUtil compares two by their storage.
 */
public final class ReadOnlyUIntArray {

    public final int[] storage;

    public ReadOnlyUIntArray(int[] storage) {
        this.storage = storage;
    }
}
