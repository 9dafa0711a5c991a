/*
 * Shows loaded Renderables in an ImageView and keeps any Animatable drawable's playback in step
 * with lifecycle callbacks. Load success, load failure and resource-ready callbacks all go through
 * setResource. It stops the old drawable's animation, converts the renderable with the view's
 * resources, installs the result, and then applies isRunning through updateAnimation. onStart sets
 * isRunning; onStop and onDestroy clear it; onResume and onPause do nothing. Equality and hashing
 * depend only on the wrapped view.
 */
package app.launcher;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget implements LifecycleListener, LifecycleListener2 {
    public final ImageView view;
    public boolean isRunning;

    public ImageViewTarget(ImageView imageView) {
        this.view = imageView;
    }

    public final void updateAnimation() {
        Drawable drawable = view.getDrawable();
        // A null or non-animatable drawable fails the instanceof test, so the method returns
        // without doing anything.
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (isRunning) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void setResource(Renderable renderable) {
        // A null renderable clears the view's image instead of converting anything.
        Drawable drawable = renderable == null ? null : ResourceDrawables.toDrawable(renderable, view.getResources());
        Drawable drawable2 = view.getDrawable();
        Animatable animatable = drawable2 instanceof Animatable ? (Animatable) drawable2 : null;
        // The outgoing drawable is stopped before it is replaced, so it does not keep animating
        // once it is detached from the view.
        if (animatable != null) {
            animatable.stop();
        }
        view.setImageDrawable(drawable);
        // The new drawable then starts or stays stopped according to the current lifecycle state.
        updateAnimation();
    }

    @Override
    public final void onDestroy() {
        isRunning = false;
        updateAnimation();
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
        isRunning = true;
        updateAnimation();
    }

    @Override
    public final void onStop() {
        isRunning = false;
        updateAnimation();
    }

    @Override
    public final void onLoadFailed(Renderable renderable) {
        setResource(renderable);
    }

    @Override
    public final void onLoadSucceeded(Renderable renderable) {
        setResource(renderable);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResourceReady(Renderable renderable) {
        setResource(renderable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageViewTarget)) {
            return false;
        }
        ImageViewTarget imageViewTarget = (ImageViewTarget) other;
        if (!StringUtils.areEqual(view, imageViewTarget.view)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return view.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageViewTarget(view=" + view + ")";
    }
}
