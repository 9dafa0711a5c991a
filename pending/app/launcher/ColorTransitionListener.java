/*
 * Drives an insets animation frame by frame. Each animator update pushes the raw fraction into the
 * host's interpolator and reads back the interpolated fraction. It then builds a new insets object
 * that copies fromInsets for types outside typeMask and, for types inside it, derives per-side
 * offsets from the from/to difference. The result goes to ViewTransitions.dispatchProgress for the
 * view, with the host as the only entry in the list.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class ColorTransitionListener implements ValueAnimator.AnimatorUpdateListener {

    public final InterpolatorWrapper host;
    public final WindowInsetsCompat fromInsets, toInsets;
    /**
     * Bit set of inset types to animate; types whose bit is clear keep their fromInsets values
     * unchanged.
     */
    public final int typeMask;
    public final View view;

    public ColorTransitionListener(InterpolatorWrapper interpolatorWrapper, WindowInsetsCompat fromInsets, WindowInsetsCompat toInsets, int mask, View view) {
        this.host = interpolatorWrapper;
        this.fromInsets = fromInsets;
        this.toInsets = toInsets;
        this.typeMask = mask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();
        InterpolatorWrapper wrapper = this.host;
        InsetsAnimationBase animalInside = wrapper.interpolator;
        // Set before the interpolated fraction is read further down, so that read reflects this
        // frame.
        animalInside.setFraction(fraction);
        WindowInsetsCompat from = fromInsets;
        InsetsImpl animsCtrl = from.impl;
        float insetsPolish = animalInside.getInterpolatedFraction();

        PathInterpolator path = ViewTransitions.pathInterpolator;

        int sdkPatch = Build.VERSION.SDK_INT;
        WindowInsetsBuilderBase builder;
        // Picks the builder by platform level: one for 30 and up, one for 29, and a base builder
        // for anything older.
        if (sdkPatch >= 30)
        {
            builder = new WindowInsetsBuilder30(from);
        }
        else if (sdkPatch >= 29)
        {
            builder = new WindowInsetsBuilder(from);
        }
        else
        {
            builder = new WindowInsetsBuilderBase(from);
        }

        // Visits the nine single-bit type values 1, 2, 4 through 256.
        for (int i = 1; i <= 256; i <<= 1) { // 0..8
            if ((typeMask & i) == 0) {
                builder.setInsets(i, animsCtrl.getInsets(i));
            } else {
                Insets2 fromInsets = animsCtrl.getInsets(i);
                Insets2 toInsets = this.toInsets.impl.getInsets(i);
                float gd = 1.0f - insetsPolish;
                // Each side's offset is (from − to) × (1 − interpolated fraction), plus 0.5, then
                // truncated; e.g. from.left 100, to.left 20, fraction 0.25 gives 80 × 0.75 + 0.5 =
                // 60.5, so 60.
                int fd = (int) (((fromInsets.left - toInsets.left) * gd) + 0.5);
                int fe = (int) ((fromInsets.top - toInsets.top) * gd + 0.5);
                int add = (int) ((fromInsets.right - toInsets.right) * gd + 0.5);
                int addi = (int) ((fromInsets.bottom - toInsets.bottom) * gd + 0.5);
                builder.setInsets(i, WindowInsetsCompat.insetInsets(fromInsets, fd, fe, add, addi));
            }
        }

        WindowInsetsCompat built = builder.build();

        // The host is passed as the single entry of the animation list.
        List interpolators = Collections.singletonList(wrapper);
        ViewTransitions.dispatchProgress(view, built, interpolators);
    }
}
