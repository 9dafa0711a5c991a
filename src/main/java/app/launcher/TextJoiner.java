package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Joins texts: plain pieces, a format string's two slots, a list's items, a two-line label. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** The three pieces one after another. */
    public static String join(CharSequence first, CharSequence second, CharSequence third) {
        return String.valueOf(first) + second + third;
    }

    /** formatRes with %1$s and %2$s filled (see DimensionUtils.concatTexts), as a String. */
    public static String join(Context context, int formatRes, int firstRes, int secondRes, CharSequence first, CharSequence second, int mask) {
        return DimensionUtils.concatTexts(context, formatRes, firstRes, secondRes, first, second, mask).toString();
    }

    /**
     * The items joined as Kotlin's joinToString does; mask bits 1, 2, 4 and 32 leave the
     * separator (", "), prefix, postfix and transform at their defaults.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** A button label: the primary text, and the secondary one below it in smaller type. */
    public static CharSequence joinText(CharSequence primary, CharSequence secondary) {
        if (secondary == null || secondary.length() == 0) {
            return primary;
        }
        return new SpannableStringBuilder(primary).append('\n').append(secondary, new RelativeSizeSpan(0.8f), 0);
    }
}
