/*
 * Smooth scroller whose per-pixel scroll time is the default time divided by the given scale.
 */
package app.launcher;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScaledTextMetrics extends androidx.recyclerview.widget.LinearSmoothScroller {
  public final float inverseScale;

  public ScaledTextMetrics(Context context, float scale) {
    super(context);
    // Computed once. A scale of 2 gives 0.5, which halves the time per pixel, so scrolling runs
    // twice as fast. A scale of 0 gives Infinity rather than an exception.
    this.inverseScale = 1 / scale;
  }

  @Override
  protected final float calculateSpeedPerPixel(DisplayMetrics metrics) {
    return super.calculateSpeedPerPixel(metrics) * this.inverseScale;
  }
}
