package app.launcher;

import java.util.ArrayDeque;

/**
 * The hashes of the last few key batches DelayedRefresh was handed, so a batch seen again does not
 * cancel the pending refresh; the oldest hash is dropped once [capacity] are kept.
 */
public final class BoundedHashCache {
    /** The services the refresh works for (the badge controller's source). */
    public final Object source;
    public final int capacity;
    private final ArrayDeque<Integer> hashes = new ArrayDeque<>();

    public BoundedHashCache(Object source, int capacity) {
        this.source = source;
        this.capacity = capacity;
    }

    /** Whether the hash was seen before; an unseen hash is remembered. */
    public synchronized boolean containsHash(int hash) {
        if (hashes.contains(hash)) {
            return true;
        }
        if (hashes.size() >= capacity) {
            hashes.removeFirst();
        }
        hashes.addLast(hash);
        return false;
    }
}
