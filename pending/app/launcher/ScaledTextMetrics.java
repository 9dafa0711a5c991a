package app.launcher;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScaledTextMetrics extends ActivitySmoothScroller {
  public final float inverseScale;

  public ScaledTextMetrics(Context context, FontLoadConfig config, float scale) {
    super(context, config);
    this.inverseScale = 1 / scale;
  }

  @Override
  public final float getPixelSize(DisplayMetrics metrics) {
    return super.getPixelSize(metrics) * this.inverseScale;
  }
}
