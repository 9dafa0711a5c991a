package app.launcher;

/**
 * Coil's enums as ImageConfig holds them, as ints (0 for none, else ordinal + 1): the name a
 * cache policy prints under and the hash of a precision.
 */
public final class EnumSupport {

    private EnumSupport() {
    }

    /** coil3 CachePolicy's name for the value; "null" for 0 (no policy) or an unknown value. */
    public static String cachePolicyName(int policy) {
        switch (policy) {
            case 1:
                return "ENABLED";
            case 2:
                return "READ_ONLY";
            case 3:
                return "WRITE_ONLY";
            case 4:
                return "DISABLED";
            default:
                return "null";
        }
    }

    /** A hash that agrees with comparing the stored ints, as ImageConfig.equals does. */
    public static int hashCodeOf(int precision) {
        return Integer.hashCode(precision);
    }
}
