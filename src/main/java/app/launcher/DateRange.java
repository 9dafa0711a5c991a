/*
 * Holds a start and end time in milliseconds as an immutable value that is compared by both
 * fields, so two ranges with the same bounds are equal and hash alike.
 */
package app.launcher;

/**
 * A span of wall-clock time in milliseconds, start and end, for usage queries.
 */
public final class DateRange {
    public final long start;

    public final long end;

    public DateRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRange)) {
            return false;
        }
        DateRange other = (DateRange) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // Multiplies the start's hash by 31 and adds the end's hash, so equal ranges always give
        // the same value.
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }

    @Override
    public final String toString() {
        return "DateRange(start=" + this.start + ", end=" + this.end + ")";
    }
}
