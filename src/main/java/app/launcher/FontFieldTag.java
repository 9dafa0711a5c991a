package app.launcher;

/**
 * Checks of enum fields' raw values, held by lite messages' schema arrays in the slot after each
 * enum field (FontSettings' font type, ConfigMessage2's two enum fields, CacheSettings2's). The
 * enums' highest numbers are not in the code, so any non-negative number passes.
 */
public final class FontFieldTag {
    public static final FontFieldTag VERIFIER = new FontFieldTag();
    public static final FontFieldTag ICON_FIELD = new FontFieldTag();
    public static final FontFieldTag CACHE_FIELD = new FontFieldTag();
    public static final FontFieldTag TAG = new FontFieldTag();

    private FontFieldTag() {
    }

    /** Whether number can be one of the enum's numbers. */
    public final boolean isInRange(int number) {
        return number >= 0;
    }
}
