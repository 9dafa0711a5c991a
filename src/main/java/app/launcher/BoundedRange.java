package app.launcher;

/**
 * A closed range of long values, both ends included (like Kotlin's LongRange).
 */
public final class BoundedRange {
    public final long start;
    public final long endInclusive;

    public BoundedRange(long start, long endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }
}
