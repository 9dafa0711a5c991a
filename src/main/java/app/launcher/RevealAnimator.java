package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewAnimationUtils;

/** The circular reveal that uncovers a screen's content when a full-screen dialog over it leaves. */
public final class RevealAnimator {
    private RevealAnimator() {
    }

    /** Reveals root from its centre outwards; onEnd runs once the reveal has finished. */
    public static void playExit(Activity activity, View root, Runnable onEnd) {
        int cx = root.getWidth() / 2;
        int cy = root.getHeight() / 2;
        float radius = (float) Math.hypot(cx, cy);
        Animator reveal = ViewAnimationUtils.createCircularReveal(root, cx, cy, 0f, radius);
        reveal.setDuration(activity.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }
        });
        reveal.start();
    }
}
