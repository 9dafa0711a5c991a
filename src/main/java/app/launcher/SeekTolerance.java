package app.launcher;

/**
 * How far a seek may land before and after the requested position (media3's SeekParameters), in
 * microseconds.
 */
public final class SeekTolerance {
    public final long toleranceBefore;
    public final long toleranceAfter;

    public SeekTolerance(long toleranceBefore, long toleranceAfter) {
        if (toleranceBefore < 0 || toleranceAfter < 0) {
            throw new IllegalArgumentException();
        }
        this.toleranceBefore = toleranceBefore;
        this.toleranceAfter = toleranceAfter;
    }
}
