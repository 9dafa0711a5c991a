/*
 * Builds a rectangular gradient drawable whose alpha rises from transparent to the colour's own
 * alpha toward the side named by gravity. Results are kept in an LRU cache of up to 10 entries
 * keyed by colour and gravity, so repeated calls with the same pair return the same Drawable.
 */
package app.launcher;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.LruCache;
import android.view.Gravity;

public abstract class ShadowDrawables {

    public static final LruCache CACHE = new LruCache(10);

    public static Drawable create(int color, int gravity) {
        // Key mixes colour, the fixed width 8 and gravity with factor 31; int overflow simply
        // wraps.
        Integer key = (color * 31 + 8) * 31 + gravity;
        Drawable cached = (Drawable) CACHE.get(key);
        if (cached != null) return cached;

        int width = 8;

        ShapeDrawable shadow = new PaintDrawable();
        shadow.setShape(new RectShape());

        // Create a gradient shadow
        int[] colors = new int[width];

        int red = Color.red(color);
        int blue = Color.blue(color);
        int green = Color.green(color);
        int alpha = Color.alpha(color);

        for (int i = 0; i < width; ++i) {
            // Alpha rises along a cubic curve across the gradient
            int dropOff = (int) (alpha * Math.max(0, Math.min(1, (float) Math.pow(i * 1.0f / (width - 1), 3))));
            int c = Color.argb(dropOff, red, green, blue);
            colors[i] = c;
        }

        float startX = 0;
        float endX = 0;
        // LEFT sets only startX and RIGHT only endX; other horizontal values leave both 0, and the
        // vertical switch works the same way with TOP and BOTTOM.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT -> startX = 1;
            case Gravity.RIGHT -> endX = 1;
        }

        float startY = 0;
        float endY = 0;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM -> endY = 1;
            case Gravity.TOP -> startY = 1;
        }

        ShapeDrawable.ShaderFactory shaderFactory = new ShadowShaderFactory(startX, startY, endX, endY, colors);
        shadow.setShaderFactory(shaderFactory);

        // Cached after building, so callers share one Drawable per key while it stays in the
        // cache.
        CACHE.put(key, shadow);

        return shadow;
    }
}
