package app.launcher;

import android.content.Context;

/** String joins used by the Kotlin screens. */
public final class Strings {
    private Strings() {
    }

    /** Both values as text, one after the other ("null" for a null value). */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** The two string resources joined by the format resource (e.g. "%1$s · %2$s"), spans kept. */
    public static CharSequence join(Context context, int formatRes, int firstRes, int secondRes) {
        return DimensionUtils.concatTexts(context, formatRes, firstRes, secondRes, null, null, 24);
    }

    /** Kotlin's CharSequence.split(vararg delimiters): the parts between the delimiters. */
    public static java.util.List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
