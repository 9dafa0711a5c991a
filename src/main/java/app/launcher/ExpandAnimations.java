package app.launcher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The steps of the wallpaper collection's expand animation, which grows a thumbnail into the
 * full-size image view (and shrinks it back): the bounds to animate between and the clip that
 * reveals the image from the thumbnail's rounded shape.
 */
public final class ExpandAnimations {
    private ExpandAnimations() {
    }

    /**
     * Bounds in the expanded view's parent. finalBounds is where the expanded view lies;
     * startBounds is the thumbnail's rectangle widened (or heightened) to the expanded view's
     * aspect ratio, and startScale the scale that fits the expanded view into it. clipBounds is
     * the thumbnail's own rectangle in the expanded view's unscaled coordinates, so clipping to
     * it at startScale shows exactly what the thumbnail showed.
     */
    public static AnimationBounds computeBounds(View thumbnail, View expanded) {
        Rect thumbRect = new Rect();
        Rect finalRect = new Rect();
        Point globalOffset = new Point();
        thumbnail.getGlobalVisibleRect(thumbRect);
        expanded.getGlobalVisibleRect(finalRect, globalOffset);
        // Parent coordinates: the expanded view's position in its parent plus its global offset.
        int offsetX = globalOffset.x - expanded.getLeft();
        int offsetY = globalOffset.y - expanded.getTop();
        RectF thumbBounds = new RectF(thumbRect);
        thumbBounds.offset(-offsetX, -offsetY);
        RectF finalBounds = new RectF(expanded.getLeft(), expanded.getTop(),
                expanded.getLeft() + expanded.getWidth(), expanded.getTop() + expanded.getHeight());
        RectF startBounds = new RectF(thumbBounds);
        float startScale;
        if (finalBounds.width() / finalBounds.height() > startBounds.width() / startBounds.height()) {
            // The expanded view is wider: the start bounds grow sideways.
            startScale = startBounds.height() / finalBounds.height();
            float deltaWidth = (startScale * finalBounds.width() - startBounds.width()) / 2f;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            // The expanded view is taller: the start bounds grow up and down.
            startScale = startBounds.width() / finalBounds.width();
            float deltaHeight = (startScale * finalBounds.height() - startBounds.height()) / 2f;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }
        RectF clipBounds = new RectF(
                (thumbBounds.left - startBounds.left) / startScale,
                (thumbBounds.top - startBounds.top) / startScale,
                (thumbBounds.right - startBounds.left) / startScale,
                (thumbBounds.bottom - startBounds.top) / startScale);
        return new AnimationBounds(startBounds, clipBounds, finalBounds, startScale);
    }

    /**
     * Animates the view's clip, a rounded rectangle in its own coordinates, from [from] with
     * corner radius [fromRadius] to [to] with [toRadius]. A clip given in parent coordinates
     * (the final bounds) is taken relative to the view's own position.
     */
    public static Animator createClipAnimator(final View view, RectF from, RectF to, final float fromRadius,
            final float toRadius) {
        final RectF start = toLocal(view, from);
        final RectF end = toLocal(view, to);
        final RectF current = new RectF(start);
        final float[] radius = {fromRadius};
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(Math.round(current.left), Math.round(current.top),
                        Math.round(current.right), Math.round(current.bottom), radius[0]);
            }
        });
        view.setClipToOutline(true);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(animation -> {
            float t = animation.getAnimatedFraction();
            current.set(start.left + (end.left - start.left) * t,
                    start.top + (end.top - start.top) * t,
                    start.right + (end.right - start.right) * t,
                    start.bottom + (end.bottom - start.bottom) * t);
            radius[0] = fromRadius + (toRadius - fromRadius) * t;
            view.invalidateOutline();
        });
        return animator;
    }

    private static RectF toLocal(View view, RectF bounds) {
        // The final bounds are the view's own rectangle in its parent; clip bounds are local already.
        if (bounds.left == view.getLeft() && bounds.top == view.getTop()
                && bounds.width() == view.getWidth() && bounds.height() == view.getHeight()) {
            return new RectF(0f, 0f, bounds.width(), bounds.height());
        }
        return new RectF(bounds);
    }
}
