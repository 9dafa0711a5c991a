/*
 * Holds one key and value of the insertion-ordered map with links to its neighbours; the map
 * rewires prev and next on put and remove, while key and value stay fixed. Both must be non-null,
 * since equals and hashCode call into them.
 */
package app.launcher;

import java.util.Map;

/**
 * One entry of the insertion-ordered map (androidx SafeIterableMap's Entry): its key and value and
 * the entries added just before (prev) and after (next) it.
 */
public final class LinkedNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedNode next;
    public LinkedNode prev;

    public LinkedNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LinkedNode)) {
            return false;
        }
        LinkedNode entry = (LinkedNode) other;
        // Equal when keys and values are equal, wherever the two entries sit in the chain.
        return this.key.equals(entry.key) && this.value.equals(entry.value);
    }

    @Override
    public final int hashCode() {
        // XOR of both hashes, as Map.Entry specifies, keeping hashCode consistent with equals.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
