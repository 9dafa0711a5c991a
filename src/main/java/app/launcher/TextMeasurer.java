/*
 * Provides a text paint fixed at size 10 for measuring text, along with a static per-thread slot.
 */
package app.launcher;

import android.text.TextPaint;

public final class TextMeasurer implements TextMeasureSource {

    /**
     * Each thread sees its own value, which is null until that thread sets one.
     */
    public static final ThreadLocal cache = new ThreadLocal<>();
    public final TextPaint paint;

    public TextMeasurer() {
        paint = new TextPaint();
        paint.setTextSize(10f);
    }
}
