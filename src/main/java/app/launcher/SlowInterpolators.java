package app.launcher;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;

/**
 * Interpolators shared by the app's view animations. standard is the fast-out-slow-in curve
 * (0.4, 0, 0.2, 1); decelerate eases views in, accelerate eases them out; slow eases both ends
 * for long, unhurried transitions.
 */
public final class SlowInterpolators {
    public static final TimeInterpolator standard = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    public static final TimeInterpolator STANDARD = standard;
    /** Settles a dragged view back into place. */
    public static final TimeInterpolator interpolator = standard;
    public static final TimeInterpolator decelerate = new DecelerateInterpolator();
    public static final TimeInterpolator DECELERATE = decelerate;
    public static final TimeInterpolator accelerate = new AccelerateInterpolator();
    public static final TimeInterpolator slow = new AccelerateDecelerateInterpolator();

    private SlowInterpolators() {
    }
}
