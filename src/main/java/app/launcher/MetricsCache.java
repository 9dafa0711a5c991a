package app.launcher;

import java.util.HashMap;

/**
 * Measured label widths of the scrollbar, by label key, and the widest of them (totalHeight);
 * cleared when the text size changes.
 */
public final class MetricsCache {
    public final HashMap map = new HashMap();

    public float totalHeight;
}
