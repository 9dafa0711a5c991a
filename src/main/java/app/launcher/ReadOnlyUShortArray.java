package app.launcher;

/**
 * Kotlin's UShortArray: unsigned shorts kept in a short[]; HashUtil compares two by their storage.
 */
public final class ReadOnlyUShortArray {

    public final short[] storage;

    public ReadOnlyUShortArray(short[] storage) {
        this.storage = storage;
    }
}
