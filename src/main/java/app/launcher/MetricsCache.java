package app.launcher;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.List;

/**
 * Measured label widths of the scrollbar, by label key, and the widest of them (totalHeight);
 * cleared when the text size changes.
 */
public final class MetricsCache {
    public final HashMap map = new HashMap();

    public float totalHeight;

    /**
     * Measures the label of every letter section (kind 3, the CharKey sections the scrollbar draws
     * as text) with paint, and keeps the widest width in totalHeight. Icon sections are not
     * measured.
     */
    public void put(List sections, Paint paint) {
        for (Object section : sections) {
            ComparableKey key = ((SectionKey) section).key;
            if (key.type != 3) {
                continue;
            }
            float width = paint.measureText(key.asCharSequence().toString());
            map.put(key, Float.valueOf(width));
            if (width > totalHeight) {
                totalHeight = width;
            }
        }
    }
}
