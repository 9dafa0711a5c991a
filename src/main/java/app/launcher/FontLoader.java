package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;

/** Material's TextAppearance, through which TextFontCallback applies a loaded typeface. */
public class FontLoader extends TextAppearance {
    public FontLoader(Context context, int id) {
        super(context, id);
    }

    /** Applies the typeface to the paint's measure state (the served Material takes no context for this). */
    public void loadTypeface(Context context, TextPaint paint, Typeface typeface) {
        updateTextPaintMeasureState(paint, typeface);
    }
}
