package app.launcher;

import android.animation.ValueAnimator;

/**
 * Drives TiltParallaxController's two animators. Kind 0 (the endless idle animator, angle 2π to
 * 0) moves the tilt offset round a small circle; kind 1 (the settle animator, 0 to 1) fades that
 * circle in, kept in roll, after a start or a spring reset.
 */
public final class ParallaxUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /** Radius of the idle circle, in radians of tilt before applyRotation's clamp and scaling. */
    public static final float IDLE_RADIUS = 0.05f;

    public final TiltParallaxController controller;
    public final int kind;

    public ParallaxUpdateListener(TiltParallaxController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        TiltParallaxController controller = this.controller;
        if (this.kind == 0) {
            float radius = IDLE_RADIUS * controller.roll;
            controller.offsetX = (float) (Math.cos(value) * radius);
            controller.offsetY = (float) (Math.sin(value) * radius);
        } else {
            controller.roll = value;
        }
        if (!controller.isPaused) {
            controller.applyRotation();
        }
    }
}
