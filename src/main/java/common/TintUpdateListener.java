package common;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;

import dralalio.launcher.theming.BackgroundTintView;

/**
 * Frame listener of BackgroundTintView's animations. Mode 0: a colour fade, each frame's value is
 * the whole new tint colour. Mode 1: showing or hiding the tint, each frame's value is the tint's
 * alpha.
 */
public final class TintUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BackgroundTintView view;
    public final int mode;

    public TintUpdateListener(BackgroundTintView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        if (mode == 0) {
            view.tintColor = value;
        } else {
            view.tintColor = ColorUtils.setAlphaComponent(view.tintColor, Math.min(value, 255));
        }
        view.invalidate();
    }
}
