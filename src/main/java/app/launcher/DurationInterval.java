/*
 * Immutable pair of durations forming a closed range whose start is no later than its end;
 * equality, hashing and the text form all go through Durations helpers rather than comparing the
 * raw long values.
 */
package app.launcher;

public final class DurationInterval {
    public final long end;
    public final long start;

    public DurationInterval(long start, long end) {
        this.start = start;
        this.end = end;
        // Only a positive compare result throws, so equal start and end are allowed and a
        // zero-length interval is valid.
        if (Durations.compare(start, end) > 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationInterval)) {
            return false;
        }
        DurationInterval durationInterval = (DurationInterval) other;
        if (!Durations.isEqual(this.start, durationInterval.start)) {
            return false;
        }
        if (!Durations.isEqual(this.end, durationInterval.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as hash(start) * 31 + hash(end), so equal intervals give equal
        // hashes.
        return Durations.hash(this.end) + (Durations.hash(this.start) * 31);
    }

    @Override
    public final String toString() {
        return Analytics.concatFive("DurationInterval(start=", Durations.format(this.start), ", end=",
                Durations.format(this.end), ")");
    }
}
