package app.launcher;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/**
 * Interpolators shared by animations that show and hide a view: showing slows down as it ends,
 * hiding speeds up as it leaves.
 */
public final class Interpolators {
    public static final TimeInterpolator showInterpolator = new DecelerateInterpolator();
    public static final TimeInterpolator hideInterpolator = new AccelerateInterpolator();
    /** The show and hide curves, as fading views read them. */
    public static final TimeInterpolator fadeIn = showInterpolator;
    public static final TimeInterpolator fadeOut = hideInterpolator;
    /** Fading a view in (interpolator) and out (FADE). */
    public static final TimeInterpolator interpolator = showInterpolator;
    public static final TimeInterpolator FADE = hideInterpolator;
    /** Fading a preview's text out (FontPreviewCoroutine). */
    public static final TimeInterpolator fade = hideInterpolator;
    public static final TimeInterpolator accelerate = hideInterpolator;
    public static final TimeInterpolator decelerate = showInterpolator;
    /** The standard easing (fast out, slow in) of moves, presses and fades in place. */
    public static final TimeInterpolator standard = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    public static final TimeInterpolator DEFAULT = standard;
    /** A view sliding in (the search toolbar) slows down as it arrives; one sliding out speeds up. */
    public static final TimeInterpolator enterInterpolator = showInterpolator;
    public static final TimeInterpolator exitInterpolator = hideInterpolator;
    public static final TimeInterpolator DECELERATE = showInterpolator;
    /** A view sliding in from an offset (AnimationHelper's slide, direction In). */
    public static final TimeInterpolator fast = showInterpolator;
    public static final TimeInterpolator shader = new LinearInterpolator();

    private Interpolators() {
    }
}
