package app.launcher;

import android.graphics.Rect;

import androidx.window.core.Bounds;

/**
 * A window's size: its bounds and the display density they are measured at.
 */
public final class WindowMetricsInfo {
    public final Bounds bounds;

    public final float density;

    public WindowMetricsInfo(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetricsInfo(Rect bounds, float density) {
        this(new Bounds(bounds), density);
    }

    public final Rect getBounds() {
        return this.bounds.toRect();
    }
}
