package app.launcher;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stable ids for list rows. A row backed by a key (an app entry, a component key, a category)
 * gets an id made of its kind in the high bits and the key's hash in the low 32 bits, so the
 * same key of the same kind always maps to the same id across refreshes. Rows without a key take
 * the next value of the shared counter, which starts above every keyed id.
 */
public final class IdGenerator {
    // Keyed ids use bits 0-47 (kind in 32-47); single characters use bit 37 (CharKey).
    public static final AtomicLong counter = new AtomicLong(1L << 48);
    public static final AtomicLong idCounter = counter;

    private IdGenerator() {
    }

    public static long generate(int kind, Object key) {
        return ((long) (kind & 0xffff) << 32) | (Objects.hashCode(key) & 0xffffffffL);
    }

    public static long generateId(int kind, Object key) {
        return generate(kind, key);
    }

    /** The id of a row keyed by its entry's environment (rank-1 rows of RankedItem2). */
    public static long generateFor(Object key) {
        return generate(0, key);
    }

    public static long timeFor(Object key) {
        return generate(0, key);
    }

    public static long nextId(Object key) {
        return generate(0, key);
    }

    public static long nextId(int kind, Object key) {
        return generate(kind, key);
    }

    public static long getUniqueId() {
        return counter.getAndIncrement();
    }
}
