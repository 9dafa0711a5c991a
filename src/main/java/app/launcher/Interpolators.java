package app.launcher;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Interpolators shared by animations that show and hide a view: showing slows down as it ends,
 * hiding speeds up as it leaves.
 */
public final class Interpolators {
    public static final TimeInterpolator showInterpolator = new DecelerateInterpolator();
    public static final TimeInterpolator hideInterpolator = new AccelerateInterpolator();
    /** The show and hide curves under the names fading views use. */
    public static final TimeInterpolator fadeIn = showInterpolator;
    public static final TimeInterpolator fadeOut = hideInterpolator;
    /** Fading a view in (interpolator) and out (FADE). */
    public static final TimeInterpolator interpolator = showInterpolator;
    public static final TimeInterpolator FADE = hideInterpolator;
    /** Fading a preview's text out (FontPreviewCoroutine). */
    public static final TimeInterpolator fade = hideInterpolator;
    public static final TimeInterpolator accelerate = hideInterpolator;
    public static final TimeInterpolator decelerate = showInterpolator;

    private Interpolators() {
    }
}
