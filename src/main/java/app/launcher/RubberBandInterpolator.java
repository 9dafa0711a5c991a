package app.launcher;

import dralalio.launcher.ui.MotionLayoutRubberBandChild;

// Moves on from the current speed while slowing down at a constant rate until
// the speed reaches zero, and keeps the child's speed up to date.
public final class RubberBandInterpolator extends AbstractInterpolator {
    public final MotionLayoutRubberBandChild child;

    public float currentSpeed;
    public float offset;

    public float maxSpeed;

    public RubberBandInterpolator(MotionLayoutRubberBandChild child) {
        this.child = child;
        currentSpeed = 0;
        offset = 0;
    }

    @Override
    public final float getInterpolation(float input) {
        if (currentSpeed > 0) {
            float t = input;
            // Limits t to the time the speed needs to reach zero at a rate of maxSpeed, so the
            // motion stops instead of reversing; with currentSpeed 2 and maxSpeed 4, t stops at
            // 0.5.
            if (currentSpeed / maxSpeed < t) {
                t = currentSpeed / maxSpeed;
            }
            // x part
            float s = currentSpeed * t - (maxSpeed * t) * t / 2;
            // v part
            LibraryInternals.set(child, androidx.constraintlayout.motion.widget.MotionLayout.class, "mLastVelocity", currentSpeed - maxSpeed * t);
            return offset + s;
        } else {
            float t = input;
            // Mirror case for a negative or zero speed: the limit uses -currentSpeed, and the
            // speed rises toward zero.
            if (-currentSpeed / maxSpeed < t) {
                t = -currentSpeed / maxSpeed;
            }
            // x part
            float s = (currentSpeed) * t + (maxSpeed * t) * t / 2;
            // v part
            LibraryInternals.set(child, androidx.constraintlayout.motion.widget.MotionLayout.class, "mLastVelocity", currentSpeed + maxSpeed * t);
            return offset + s;
        }
    }

    @Override
    public final float getValue() {
        return (Float) LibraryInternals.get(child, androidx.constraintlayout.motion.widget.MotionLayout.class, "mLastVelocity");
    }
}
