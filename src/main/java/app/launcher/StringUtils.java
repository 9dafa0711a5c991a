package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.regex.Pattern;

public abstract class StringUtils {
    public static final Lazy pattern =
            LazyKt.lazy(new ValueInitializer(3));

    /**
     * Accepts only strings of length 1 or 2. A single A to Z char or a settings-accepted char
     * passes, and so does a non-ideographic code point that fills the whole string, for example a
     * surrogate pair.
     */
    public static final boolean isShortIdentifier(String input) {
        int length = input.length();
        if (!(1 <= length && length < 3)) {
            return false;
        }

        char firstChar = input.charAt(0);
        boolean isUppercaseLatin = 'A' <= firstChar && firstChar < '[';
        return (isUppercaseLatin || CachePolicy.settings(firstChar))
                && length == 1
                || (!Character.isIdeographic(Character.codePointAt(input, 0))
                && Character.charCount(Character.codePointAt(input, 0)) == length);
    }

    public static final boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's Intrinsics.areEqual under the other names its callers use. */
    public static final boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean matches(Object first, Object second) {
        return areEqual(first, second);
    }

    public static final boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's Intrinsics.compare: -1, 0 or 1. */
    public static final int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    public static final int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static final String strip(String input) {
        return ((Pattern) pattern.getValue()).matcher(input).replaceAll("");
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** first followed by second, a null one written as "null" (Kotlin's String plus). */
    public static String concatStrings(String first, String second) {
        return String.valueOf(first) + second;
    }

    /** Whether text starts with prefix, ignoring case when asked (Kotlin's startsWith). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The text's only character; throws when it is empty or longer than one character. */
    public static char single(CharSequence text) {
        return kotlin.text.StringsKt.single(text);
    }

    /** A flag word as its set bits, highest first (Integer.toBinaryString; 0 gives "0"). */
    public static String flagsToString(int flags) {
        return Integer.toBinaryString(flags);
    }

    /**
     * Hands [add] the label of the category whose id (AppCategory ordinal) is [ids], as
     * SimilarAppsRepository's findSimilarAppIds returns it; 0 (UNKNOWN) gives none.
     */
    public static void collectIds(long ids, kotlin.jvm.functions.Function1<? super String, ?> add) {
        if (ids > 0 && ids < AppCategory.values().length) {
            add.invoke(AppCategory.values()[(int) ids].label);
        }
    }
}
