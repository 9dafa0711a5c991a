/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationBase type by forwarding fraction,
 * type mask and duration to the wrapped object. Static helpers install a proxy callback on a view
 * and convert animation bounds into Insets2 values.
 */
package app.launcher;

import androidx.core.view.WindowInsetsAnimationCompat;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationCompat(WindowInsetsAnimation animation) {
        // The base gets zeros and null because every accessor here reads the wrapped animation
        // instead.
        super(0, null, 0L);
        this.animation = animation;
    }

    public static void setCallback(View view, AbstractTimelineHolder abstractTimelineHolder) {
        // A null holder clears any callback already set on the view.
        view.setWindowInsetsAnimationCallback(abstractTimelineHolder != null ? new WindowInsetsAnimationCompat.Impl30.ProxyCallback(abstractTimelineHolder) : null);
    }

    @Override
    public final void setFraction(float f) {
        this.animation.setFraction(f);
    }

    @Override
    public final float getFraction() {
        // This returns the interpolated fraction, not the raw value setFraction writes, so a set
        // followed by a get may differ.
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }

    public static Insets2 lowerBoundOf(WindowInsetsAnimation.Bounds bounds) {
        return Insets2.of(bounds.getLowerBound());
    }

    public static Insets2 upperBoundOf(WindowInsetsAnimation.Bounds bounds) {
        return Insets2.of(bounds.getUpperBound());
    }
}
