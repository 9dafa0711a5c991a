package app.launcher;

/**
 * Base of the app's copies of Guava's hash-indexed immutable map (ImmutableHashMap,
 * HashedImmutableMap): a read-only map that looks keys up with get and knows its size.
 */
public abstract class ImmutableMapBase {
    /** The value of key, or null when the map has none. */
    public abstract Object get(Object key);

    public abstract int size();

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean containsKey(Object key) {
        return get(key) != null;
    }
}
