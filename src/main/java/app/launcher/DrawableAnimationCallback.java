/*
 * Adapts an Animatable2Compat callback to the platform Animatable2.AnimationCallback, so a
 * platform animated drawable can notify a listener written against the compat API. Start and end
 * events are passed unchanged to the wrapped listener, with the same drawable.
 */
package app.launcher;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public final Animatable2Compat.AnimationCallback listener;

    public DrawableAnimationCallback(Animatable2Compat.AnimationCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        listener.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        listener.onAnimationStart(drawable);
    }
}
