/*
 * Interpolator whose getInterpolation and getProgress delegate to the current interpolator;
 * startSwipe makes the stop-logic engine current and configures it for motion from start to end.
 */
package app.launcher;

import androidx.constraintlayout.core.motion.utils.SpringStopEngine;
import androidx.constraintlayout.core.motion.utils.StopLogicEngine;

public final class TransitionConfig extends AbstractInterpolator {
    public SpringStopEngine startCurve;
    public Easing interpolator;
    public StopLogicEngine state;

    @Override
    public final float getInterpolation(float f) {
        return this.interpolator.getInterpolation(f);
    }

    public final void startSwipe(float start, float end, float dragDistance, float damping, float stiffness, float maxVelocity) {
        StopLogicEngine transitionState = this.state;
        this.interpolator = transitionState;
        transitionState.startValue = start;
        // When start exceeds end, the drag distance is negated and the span becomes start minus
        // end, so configure gets a non-negative span; e.g. start 1, end 0.2 gives span 0.8.
        boolean reversed = start > end;
        transitionState.reversed = reversed;
        if (reversed) {
            // configure takes stiffness, maxVelocity, then damping, unlike this method's parameter
            // order.
            transitionState.configure(-dragDistance, start - end, stiffness, maxVelocity, damping);
        } else {
            transitionState.configure(dragDistance, end - start, stiffness, maxVelocity, damping);
        }
    }

    @Override
    public final float getProgress() {
        return this.interpolator.getProgress();
    }
}
