package app.launcher;

import kotlin.text.StringsKt;

/**
 * Kotlin's String helpers (kotlin.text) in the forms the callers use.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }

    /** Whether {@code prefix} occurs in {@code string} at {@code start}. */
    public static boolean matchesAt(int start, String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, start, ignoreCase);
    }

    /** Every occurrence of {@code oldValue} replaced, case-sensitively. */
    public static String replace(String string, String oldValue, String newValue) {
        return StringsKt.replace(string, oldValue, newValue, false);
    }

    /** Whether the two texts are equal, ignoring case when asked (Kotlin's String.equals). */
    public static boolean matches(String string, String other, boolean ignoreCase) {
        return StringsKt.equals(string, other, ignoreCase);
    }

    /** Whether the name equals the in-memory database name (":memory:"), as the flag says. */
    public static boolean isMemoryDatabase(String name, String memoryName, boolean ignoreCase) {
        return StringsKt.equals(name, memoryName, ignoreCase);
    }
}
