package app.launcher;

import android.graphics.Typeface;

/**
 * A font the launcher can draw with: its typeface and the weight, letter spacing and scale to
 * apply (BundledFont is the built-in form, all three at 1).
 */
public interface FontSpec {
    float getWeight();

    float getLetterSpacing();

    Typeface getTypeface();

    float getScale();
}
