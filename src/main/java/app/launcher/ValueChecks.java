package app.launcher;

/** Small value helpers: a field's bundle key and null-safe equality. */
public final class ValueChecks {
    private ValueChecks() {
    }

    /**
     * The bundle key of field number {@code value}: the number written in base 36 (media3's
     * intToStringMaxRadix), e.g. 35 gives "z".
     */
    public static String check(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }

    /** Equality that treats two nulls as equal (Kotlin's ==). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
