package app.launcher;

import android.graphics.Typeface;

/**
 * A resolved text style: the typeface to draw with and the size factor it needs to look as large
 * as the default font (textScale is the same factor).
 */
public final class Theme {
    public final Typeface typeface;
    public final float scale;
    public final float textScale;

    public Theme(Typeface typeface, float scale) {
        this.typeface = typeface;
        this.scale = scale;
        this.textScale = scale;
    }

    @Override
    public final String toString() {
        return "Theme(typeface=" + this.typeface + ", scale=" + this.scale + ")";
    }
}
