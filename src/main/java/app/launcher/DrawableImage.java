/*
 * Wraps an Android Drawable as a Renderable. Width and height come from coil's Android utils, and
 * drawing goes straight to the canvas.
 */
package app.launcher;

import coil3.util.Utils_androidKt;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements Renderable {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getHeight() {
        return Utils_androidKt.getHeight(this.drawable);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DrawableImage) {
            DrawableImage other = (DrawableImage) o;
            // Equality depends only on the wrapped drawable.
            if (StringUtils.areEqual(this.drawable, other.drawable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), which matches the fixed shareable=false shown in
        // toString.
        return this.drawable.hashCode() * 31 + 1237;
    }

    @Override
    public final int getWidth() {
        return Utils_androidKt.getWidth(this.drawable);
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }

    @Override
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final boolean isReady() {
        // This always reports not ready.
        return false;
    }

    @Override
    public final long getTimestamp() {
        Drawable drawable = this.drawable;
        // four bytes per pixel, never negative
        long size = Utils_androidKt.getHeight(drawable) * 4L
                * Utils_androidKt.getWidth(drawable);
        // Multiplying in long avoids int overflow. A 100-wide, 50-high drawable gives 50 * 4 * 100
        // = 20000. A negative dimension would make the product negative, so it is clamped to 0.
        if (size < 0L) {
            return 0L;
        }
        return size;
    }
}
