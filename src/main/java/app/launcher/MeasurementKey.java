/*
 * Copies three values from a DurationTracker into an immutable key at construction, so later
 * tracker changes don't affect it. Keys compare and hash by those three values.
 */
package app.launcher;

import java.util.Objects;

public final class MeasurementKey {

    public final long timestamp;
    public final float weight;
    public final long elapsed;

    public MeasurementKey(DurationTracker durationTracker) {
        timestamp = durationTracker.startTime;
        weight = durationTracker.peakValue;
        elapsed = durationTracker.endTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MeasurementKey)) return false;
        MeasurementKey key = (MeasurementKey) o;
        // weight compares with ==, so a key whose weight is NaN equals only itself.
        return timestamp == key.timestamp
                && weight == key.weight && elapsed == key.elapsed;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(timestamp, weight, elapsed);
    }

}
