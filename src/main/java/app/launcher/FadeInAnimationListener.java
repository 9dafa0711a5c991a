/*
 * Shows the RecyclerView fully opaque as soon as the animation starts, and tells the callback with
 * true when it ends.
 */
package app.launcher;

import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

public final class FadeInAnimationListener extends AnimationBase {
    public final RecyclerView recyclerView;
    public final AnimationEndCallback callback;

    public FadeInAnimationListener(RecyclerView recyclerView, AnimationEndCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.callback.onDone(true);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.recyclerView.setAlpha(1.0f);
    }
}
