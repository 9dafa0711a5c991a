package app.launcher;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Frame listener of a ValueAnimator running from 0 to 1. Kind 5: the scrollbar handle's press
 * animation, which grows the handle from nothing to its full size as it appears.
 */
public final class UpdateListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public UpdateListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        View view = (View) target;
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
