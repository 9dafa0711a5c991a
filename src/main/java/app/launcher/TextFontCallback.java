/*
 * Wraps another font callback so that a retrieved typeface is first applied to a TextPaint through
 * the loader and then passed on, while failures go straight to the delegate.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextFontCallback extends CoordinateConverter {
    public final FontLoader loader;
    public final Context context;
    public final TextPaint paint;
    public final CoordinateConverter delegate;

    public TextFontCallback(FontLoader loader, Context context, TextPaint paint, CoordinateConverter delegate) {
        this.loader = loader;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        Context context = this.context;
        TextPaint textPaint = this.paint;
        FontLoader fontLoader = this.loader;
        // The paint is updated before the delegate hears of the font, so the delegate sees it
        // already applied.
        fontLoader.loadTypeface(context, textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
