package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * Ends the wallpaper collection's collapse animation, which shrinks the expanded image back onto
 * its thumbnail: the expanded image is hidden (as collapseExpandedWallpaper hides it at once when
 * there is no thumbnail to return to), put back at its own bounds unscaled and unclipped, and then
 * the end action runs.
 */
public final class ExpandAnimationListener extends AnimatorListenerAdapter {
    public final ImageView view;
    public final RectF bounds;
    public final kotlin.jvm.functions.Function0 onEnd;

    public ExpandAnimationListener(ImageView view, RectF bounds, kotlin.jvm.functions.Function0 onEnd) {
        this.view = view;
        this.bounds = bounds;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ImageView view = this.view;
        view.setVisibility(View.INVISIBLE);
        view.setX(this.bounds.left);
        view.setY(this.bounds.top);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        // The clip the animation drew with is dropped, as the expand animation's end does.
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        this.onEnd.invoke();
    }
}
