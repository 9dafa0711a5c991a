/*
 * Drives the host's FloatingActionButton from one animated float f on each frame. Alpha moves from
 * startAlpha to endAlpha through interpolateClamped over the 0 to 0.2 window of f. Scale X and Y
 * each lerp from their own start to the shared endScale. Translation lerps from start to end, is
 * stored on the host, and is then passed with baseMatrix to the host's updateMatrix before that
 * matrix is set as the FAB's image matrix.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTransformUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHost2 holder;
    public final float endAlpha;
    public final float endTranslation;
    public final float startAlpha;
    public final float startTranslation;
    public final float startScaleY;
    public final float endScale;
    public final float startScaleX;
    public final Matrix baseMatrix;

    public FabTransformUpdateListener(
            AnimationHost2 animationHost,
            float startAlpha,
            float endAlpha,
            float startScaleX,
            float endScale,
            float startScaleY,
            float startTranslation,
            float endTranslation,
            Matrix matrix) {
        this.holder = animationHost;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startTranslation = startTranslation;
        this.endTranslation = endTranslation;
        this.baseMatrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails; f is the fraction used for
        // every property below.
        float f = (Float) valueAnimator.getAnimatedValue();
        this.holder.owner.setAlpha(MotionUtils.interpolateClamped(this.startAlpha, this.endAlpha, 0.0F, 0.2F, f));
        FloatingActionButton fab = this.holder.owner;
        float startScaleX = this.startScaleX;
        float endScale = this.endScale;
        fab.setScaleX(MotionUtils.lerp(startScaleX, endScale, f));
        // Both axes end at the same endScale, so only their start values can differ.
        this.holder.owner.setScaleY(MotionUtils.lerp(this.startScaleY, endScale, f));
        AnimationHost2 animationHost = this.holder;
        float startTranslation = this.startTranslation;
        float endTranslation = this.endTranslation;
        // The translation is kept on the host as well as used for the matrix, so the host holds
        // the latest frame's value.
        animationHost.translation = MotionUtils.lerp(startTranslation, endTranslation, f);
        final float translationY = MotionUtils.lerp(startTranslation, endTranslation, f);
        final Matrix matrix = this.baseMatrix;

        // updateMatrix receives baseMatrix itself, and that same object is set on the FAB, so
        // every frame reuses one Matrix instance.
        animationHost.updateMatrix(translationY, matrix);
        this.holder.owner.setImageMatrix(matrix);
    }
}
