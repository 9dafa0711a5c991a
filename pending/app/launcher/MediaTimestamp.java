/*
 * Holds start, end and duration values, plus a fresh ExtrasDeque for each instance.
 */
package app.launcher;

public final class MediaTimestamp {

    /**
     * UNSET sets all three values to Long.MIN_VALUE + 1.
     */
    public static final MediaTimestamp UNSET = new MediaTimestamp(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final ExtrasDeque extras;
    public final long startUs;
    public final long endUs;
    public final long durationUs;

    public MediaTimestamp(long startUs, long endUs, long durationUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
        this.extras = new ExtrasDeque();
    }
}
