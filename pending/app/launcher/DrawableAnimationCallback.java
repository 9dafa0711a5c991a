package app.launcher;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Forwards a drawable's animation start and end to a listener and adds no behaviour of its own.
 */
public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public final AnimationListener listener;

    public DrawableAnimationCallback(AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        listener.onEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        listener.onStart(drawable);
    }
}
