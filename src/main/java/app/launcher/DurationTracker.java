/*
 * Mutable holder for start and end times and a peak value, each starting near its type's minimum.
 */
package app.launcher;

public final class DurationTracker {
    public long startTime = -9223372036854775807L;
    public float peakValue = -3.4028235E38f;
    public long endTime = -9223372036854775807L;

}
