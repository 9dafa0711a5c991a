package app.launcher;

import dralalio.launcher.R;

/** The text view attributes FontCompatInflaterFactory reads: keep typeface, bold, variant (indices 0 to 2). */
public final class FontAttrs {
    public static final int[] attrs = R.styleable.FontCompatTextView;
}
