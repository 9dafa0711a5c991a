package app.launcher;

/** Small steps of the weather data code: a message builder and an enum value's ordinal. */
public final class CompatUtils {
    private CompatUtils() {
    }

    /** A builder holding prefix, value and suffix, for the caller to append the rest. */
    public static StringBuilder concat(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** The ordinal of an enum held as its ordinal plus one (0 is no value), as the build stores them. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
