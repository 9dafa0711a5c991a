/*
 * Holds a MediaSource with start and end positions in microseconds, all three fixed at
 * construction.
 */
package app.launcher;

public final class TimeRange {
    public final long endUs;
    public final MediaSource source;
    public final long startUs;

    public TimeRange(MediaSource mediaSource, long startUs, long endUs) {
        this.source = mediaSource;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
