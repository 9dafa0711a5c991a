/*
 * Wraps one animation so its view stays in the parent's view transition until the animation has
 * ended and been drawn. Each getTransformation call sets pendingPost. run, first posted by the
 * constructor, keeps re-posting while frames arrive. Once the inner animation ends, a pre-draw
 * listener triggers run, which calls endViewTransition and sets finished.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.core.view.OneShotPreDrawListener;

public final class EndAwareAnimationSet extends AnimationSet implements Runnable {
    public final ViewGroup parent;
    public final View view;
    public boolean ended;
    public boolean pendingPost = true;
    public boolean finished;

    public EndAwareAnimationSet(Animation anim, ViewGroup parent, View view) {
        super(false);
        this.parent = parent;
        this.view = view;
        addAnimation(anim);
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long time, Transformation t) {
        pendingPost = true;
        // After the end, the set keeps reporting itself as running until run has ended the view
        // transition.
        if (ended) return !finished;
        if (!super.getTransformation(time, t)) {
            ended = true;
            OneShotPreDrawListener.add(parent, this);
        }
        return true;
    }

    @Override
    public final boolean getTransformation(long time, Transformation t, float v) {
        pendingPost = true;
        if (ended) return !finished;
        if (!super.getTransformation(time, t, v)) {
            ended = true;
            OneShotPreDrawListener.add(parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        boolean ended = this.ended;
        ViewGroup parent = this.parent;
        // A post with no frame drawn since the last one (pendingPost still false) also ends the
        // transition, so a view that stops drawing is not held forever.
        if (!ended && pendingPost) {
            pendingPost = false;
            parent.post(this);
        } else {
            parent.endViewTransition(view);
            finished = true;
        }
    }
}
