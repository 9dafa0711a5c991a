package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * MotionLayout that also passes vertical overscroll left over from nested scrolling to an attached
 * RubberBandLayout, which may be null.
 */
public final class MotionLayoutRubberBandChild extends MotionLayout {
    public RubberBandLayout rubberBandLayout;
    public boolean isNestedScrollDetected;

    public MotionLayoutRubberBandChild(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // MotionLayout's constructor reads the motion attributes (scene, initial state, damping,
        // transition mode) and loads the scene; nested scrolls are forwarded to the band from the start.
        this.isNestedScrollDetected = true;
    }

    public final void setRubberBandLayout(RubberBandLayout layout) {
        this.rubberBandLayout = layout;
    }

    public final RubberBandLayout getRubberBandLayout() {
        return this.rubberBandLayout;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type) {
        // Type 0 is the touch pass of a nested scroll; it turns forwarding back on after a fling
        // pass turned it off.
        if (type == 0) {
            this.isNestedScrollDetected = true;
        }
        // MotionLayout's own check: a scene whose current transition has a touch response without
        // flag bit 2 (nested scrolling off) accepts the scroll.
        return super.onStartNestedScroll(child, target, nestedScrollAxes, type);
    }

    @Override
    public final void onNestedScroll(View child, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Once this view has moved, or the scroll is being skipped, the unconsumed rest is claimed
        // so the parent does not scroll as well. The skip flag always resets after one call.
        super.onNestedScroll(child, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Only vertical leftover goes to the band, and only while forwarding is on.
        if (this.isNestedScrollDetected && dyUnconsumed != 0) {
            RubberBandLayout band = this.rubberBandLayout;
            if (band != null) {
                band.setOverscroll(dyUnconsumed);
            }
        }
    }

    @Override
    public final void onStopNestedScroll(View target, int type) {
        // Type 1 ends a fling pass, so later scrolls are not forwarded until a touch pass starts.
        if (type == 1) {
            this.isNestedScrollDetected = false;
        }
        // MotionLayout snaps the transition from the scroll's speed (its touch response's
        // scrollUp), skipped while no scroll time was recorded.
        super.onStopNestedScroll(target, type);
        RubberBandLayout band = this.rubberBandLayout;
        // A band still springing is released from zero velocity so it settles back.
        if (band != null && !band.overscrollSpring.isAtRest) {
            band.releaseOverscroll(0.0f, false);
        }
    }
}
