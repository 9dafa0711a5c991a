package app.launcher;

/**
 * Enum values kept as 1-based ints (0 standing for null) turned back into ordinals.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    /** The 0-based ordinal of a 1-based enum value; 0 (null) throws. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
