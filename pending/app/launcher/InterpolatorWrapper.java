/*
 * Picks an inset-animation implementation by API level: a platform WindowInsetsAnimation wrapped
 * in InsetsAnimationCompat on API 30+, otherwise ViewTransitions.
 */
package app.launcher;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorWrapper {
    public InsetsAnimationBase interpolator;

    public InterpolatorWrapper(final int type, final Interpolator interpolator, final long durationMs) {
        // WindowInsetsAnimation exists only from API 30, so older devices take the ViewTransitions
        // path with the same three arguments.
        if (Build.VERSION.SDK_INT >= 30) {
            this.interpolator = new InsetsAnimationCompat(new android.view.WindowInsetsAnimation(type, interpolator, durationMs));
            return;
        }
        this.interpolator = new ViewTransitions(type, interpolator, durationMs);
    }
}
