package app.launcher;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kotlin's String helpers used by the trimIndent/trimMargin copy (StringHelper) and callers that
 * treat blank text as none.
 */
public final class StringFunctions {

    private StringFunctions() {
    }

    /** Empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The lines, split at \r\n, \n or \r. */
    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** The string without its first {@code n} characters. */
    public static String drop(String text, int n) {
        return StringsKt.drop(text, n);
    }
}
