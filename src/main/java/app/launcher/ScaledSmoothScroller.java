package app.launcher;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of the widget stack: its items are drawn at the stack's scale, so each pixel
 * takes 1/scale as long, and a scroll covers the scaled distance in the usual time.
 */
public final class ScaledSmoothScroller extends LinearSmoothScroller {
    public final float inverseScale;

    public ScaledSmoothScroller(Context context, float scale) {
        super(context);
        this.inverseScale = 1 / scale;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics) * this.inverseScale;
    }
}
