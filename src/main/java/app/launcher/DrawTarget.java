package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A canvas drawables are drawn into, each in its own rectangle.
 */
public final class DrawTarget {
    public final Canvas canvas;

    public DrawTarget(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Draws the drawable scaled into rect, leaving its own bounds as they were. */
    public final void drawInRect(Drawable content, Rect rect) {
        Rect previous = content.copyBounds();
        content.setBounds(rect);
        content.draw(canvas);
        content.setBounds(previous);
    }

    /** drawInRect as callers with defaulted arguments call it; defaults is their mask of those. */
    public static void drawInRect$default(DrawTarget target, Drawable content, Rect rect, int defaults) {
        target.drawInRect(content, rect);
    }
}
