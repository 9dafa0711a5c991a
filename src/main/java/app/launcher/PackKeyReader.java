package app.launcher;

import kotlinx.serialization.SerializationException;

/**
 * Reads an Anycons pack key ("~nld." then the style and its options, joined by dots, as
 * DotsState.toPackageKey writes it) one part at a time.
 */
public final class PackKeyReader {
    public final String key;
    private final String[] parts;
    private int next;

    public PackKeyReader(String key) {
        this.key = key;
        this.parts = key.substring("~nld.".length()).split("\\.", -1);
    }

    /** The next part; a key with fewer parts than its style needs is not a valid pack. */
    public final String nextPart() {
        if (next >= parts.length) {
            throw new SerializationException("Missing part in " + key);
        }
        return parts[next++];
    }
}
