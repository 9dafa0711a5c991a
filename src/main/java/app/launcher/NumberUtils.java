package app.launcher;

/**
 * Number helpers of the media code.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The value limited to min..max. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
