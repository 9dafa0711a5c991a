package app.launcher;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import dralalio.launcher.R;

/**
 * An insets animation below API 30 (androidx.core's WindowInsetsAnimationCompat.Impl21), with
 * that class's static helpers used by InsetsAnimationListener and ColorTransitionListener.
 */
public final class ViewTransitions extends InsetsAnimationBase {

    /** The keyboard appearing (the bottom inset grows). */
    public static final PathInterpolator pathInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final Interpolator DECELERATE = pathInterpolator;
    /** The keyboard going away. */
    public static final Interpolator ACCELERATE = new FastOutLinearInInterpolator();
    /** Any other inset change. */
    public static final Interpolator LINEAR = new DecelerateInterpolator();

    public ViewTransitions(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }

    /**
     * Hands the insets to the view's own handling, unless an apply-insets listener is set on it
     * (that listener already got them).
     */
    public static WindowInsets dispatchApplyInsets(View view, WindowInsets insets) {
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return insets;
        }
        return view.onApplyWindowInsets(insets);
    }

    /** The animation callback registered on the view, or null. */
    public static AbstractTimelineHolder getTimelineHolder(View view) {
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener instanceof InsetsAnimationListener) {
            return ((InsetsAnimationListener) listener).host;
        }
        return null;
    }
}
