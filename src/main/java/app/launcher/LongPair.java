/*
 * Immutable pair of two longs, equal only to another LongPair with both fields equal.
 */
package app.launcher;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LongPair x = (LongPair) o;
        if (this.first != x.first || this.second != x.second) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of each field count: (1, 2) hashes to 33, and (1L << 32, 0) hashes
        // the same as (0, 0).
        return (int) this.first * 31 + ((int) this.second);
    }
}
