package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's text functions (kotlin.text.StringsKt) in the forms the app calls them; a trailing int
 * is the mask of arguments left at their defaults.
 */
public final class CharSequences {

    private CharSequences() {
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** The first index of other from the start, mask being the defaults mask. */
    public static int indexOf(CharSequence text, int mask, String other) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int parseIntOrDefault(String text, int defaultValue) {
        Integer value = StringsKt.toIntOrNull(text);
        return value != null ? value : defaultValue;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** The last index of the text, where a range over the rest of it ends. */
    public static int toText(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static boolean matchesPackage(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static Character firstCharOrNull(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    public static char firstChar(CharSequence text) {
        return StringsKt.first(text);
    }

    /** The only character of the text, or null when it has none or more than one. */
    public static Character toCharOrNull(CharSequence text) {
        return StringsKt.singleOrNull(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String afterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The ranges (first..last, inclusive) of the parts between the delimiters, in order. */
    public static List<CodeRange> findRanges(CharSequence text, String[] delimiters) {
        List<CodeRange> ranges = new ArrayList<>();
        int start = 0;
        int index = 0;
        while (index <= text.length()) {
            int found = -1;
            int length = 0;
            for (String delimiter : delimiters) {
                int at = StringsKt.indexOf(text, delimiter, index, false);
                if (at != -1 && (found == -1 || at < found)) {
                    found = at;
                    length = delimiter.length();
                }
            }
            if (found == -1) {
                break;
            }
            ranges.add(new CodeRange(start, found - 1, 1));
            start = found + length;
            index = length == 0 ? found + 1 : start;
        }
        ranges.add(new CodeRange(start, StringsKt.getLastIndex(text), 1));
        return ranges;
    }
}
