package app.launcher;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Base of the collection helpers (HashUtil extends it) and holder of the span helper the prompt
 * rows use.
 */
public abstract class FloatProperty {
    /** Appends one space that carries the given span, so an image span shows in its place. */
    public static void setSpan(SpannableStringBuilder builder, Object what) {
        int start = builder.length();
        builder.append(" ");
        builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
