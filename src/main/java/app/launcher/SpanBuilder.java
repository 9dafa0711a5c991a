package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * Styled text being put together for one context (DialogHelpers.withLearnMoreLink): builder holds
 * the text appended so far, on which callers set their spans; context gives the spans' resources.
 */
public final class SpanBuilder {
    public final Context context;
    public final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SpanBuilder(Context context) {
        this.context = context;
    }

    public final SpanBuilder append(CharSequence text) {
        this.builder.append(text);
        return this;
    }
}
