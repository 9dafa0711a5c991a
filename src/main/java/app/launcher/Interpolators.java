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

    private Interpolators() {
    }
}
