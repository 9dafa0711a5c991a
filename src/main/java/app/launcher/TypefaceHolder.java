package app.launcher;

import android.graphics.Typeface;

/**
 * A font choice's typeface with the scale its text is drawn at relative to the main font size
 * (1 when the font needs no adjustment).
 */
public final class TypefaceHolder {
    public final Typeface typeface;
    public final float scale;

    public TypefaceHolder(Typeface typeface) {
        this(typeface, 1f);
    }

    public TypefaceHolder(Typeface typeface, float scale) {
        this.typeface = typeface;
        this.scale = scale;
    }
}
