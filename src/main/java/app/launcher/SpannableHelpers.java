package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Helpers for styled text: a span drawn over a placeholder character, and two texts combined
 * through a format string (see {@link DimensionUtils#concatTexts}).
 */
public final class SpannableHelpers {

    private SpannableHelpers() {
    }

    /** Appends one placeholder character that the span draws over (an inline icon, say). */
    public static SpannableStringBuilder appendSpan(SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        builder.append('?');
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static CharSequence formatCombined(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return DimensionUtils.concatTexts(context, formatRes, firstRes, secondRes, first, second, mask);
    }
}
