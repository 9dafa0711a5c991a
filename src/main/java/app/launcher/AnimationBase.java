package app.launcher;

import android.view.animation.Animation;

/** Animation.AnimationListener with nothing to do on repeat, so listeners write only start and end. */
public abstract class AnimationBase implements Animation.AnimationListener {
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
