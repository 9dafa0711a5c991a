package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import app.launcher.AnimationState;
import app.launcher.ConstraintMap;
import app.launcher.ConstraintSet;
import app.launcher.CoordinateConverter;
import app.launcher.DecelerateLogic;
import app.launcher.LayoutModel;
import app.launcher.MotionLayout;
import app.launcher.MotionScene;
import app.launcher.StopEngine;
import app.launcher.StopLogic;
import app.launcher.StyleableAttrs;
import app.launcher.TransitionProperties;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * MotionLayout that also passes vertical overscroll left over from nested scrolling to an attached
 * RubberBandLayout, which may be null.
 */
public final class MotionLayoutRubberBandChild extends MotionLayout {
    public RubberBandLayout rubberBandLayout;
    public boolean isNestedScrollDetected;

    public MotionLayoutRubberBandChild(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Initial state of the inherited motion fields
        progressInterpolator = null;
        lastVelocity = 0.0F;
        startStateId = -1;
        initialStateId = -1;
        endStateId = -1;
        lastWidthMeasureSpec = 0;
        lastHeightMeasureSpec = 0;
        interactionEnabled = true;
        controllers = new HashMap<>();
        animationStartTime = 0L;
        transitionDuration = 1.0F;
        transitionPosition = 0.0F;
        transitionLastPosition = 0.0F;
        dampingFactor = 0.0F;
        hasDamping = false;
        transitionMode = 0;
        inTransition = false;
        StopLogic stopLogic = new StopLogic();
        StopEngine engine = new StopEngine();
        engine.backwards = false;
        stopLogic.defaultEngine = engine;
        stopLogic.activeEngine = engine;
        this.stopLogic = stopLogic;
        decelerateLogic = new DecelerateLogic(this);
        ignoreNextScroll = false;
        keepAnimating = false;
        frames = 0;
        lastDrawTime = -1L;
        lastFps = 0.0F;
        measureDuringTransition = false;
        poolHolder = new KeyCache();
        inLayout = false;
        stateCache = null;
        new HashMap<>();
        tempRect = new Rect();
        delayedApply = false;
        transitionState = AnimationState.UNDEFINED;
        LayoutModel model = new LayoutModel();
        model.layout = this;
        model.startContainer = new ConstraintWidgetContainer();
        model.endContainer = new ConstraintWidgetContainer();
        model.startSet = null;
        model.endSet = null;
        this.model = model;
        needsFireTransitionCompleted = false;
        boundsCheck = new RectF();
        regionView = null;
        inverseMatrix = null;
        new ArrayList<>();
        // Becomes false when attribute 0 is read as false, and that drops any scene loaded from
        // attribute 2 after the loop.
        boolean z = true;
        IS_IN_EDIT_MODE = isInEditMode();
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.motionLayout);
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);
                if (attr == 2) {
                    int id = a.getResourceId(attr, -1);
                    this.motionScene = new MotionScene(getContext(), this, id);
                } else if (attr == 1) {
                    this.initialStateId = a.getResourceId(attr, -1);
                } else if (attr == 4) {
                    dampingFactor = a.getFloat(attr, 0.0f);
                    hasDamping = true;
                } else if (attr == 0) {
                    z = a.getBoolean(attr, z);
                } else if (attr == 5) {
                    // Attribute 3 sets the mode outright, but attribute 5 only applies while the
                    // mode is still 0, so it never overrides an earlier attribute 3; true maps to
                    // mode 2.
                    if (transitionMode == 0) {
                        transitionMode = a.getBoolean(attr, false) ? 2 : 0;
                    }
                } else if (attr == 3) {
                    transitionMode = a.getInt(attr, 0);
                }
            }
            // Recycled before any scene checks, so the attribute array is not kept past the loop.
            a.recycle();
            if (!z) {
                this.motionScene = null;
            }
        }
        // Runs only with a non-zero mode and a scene. Children with no constraint in the start set
        // are passed to removeView, and each start set's start and end ids are validated.
        if (transitionMode != 0 && motionScene != null) {
            int startId = motionScene.getStartId();
            ConstraintMap constraint = motionScene.getConstraintMap(motionScene.getStartId());
            CoordinateConverter.validateId(getContext(), startId);
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                // findConstraint returning null means the start set has no entry for this child.
                if (constraint.findConstraint(child.getId()) == null) {
                    CoordinateConverter.removeView(child);
                }
            }
            Object[] keys = constraint.startId.keySet().toArray(new Integer[0]);
            int[] keysArray = new int[keys.length];
            for (int i2 = 0; i2 < keysArray.length; i2++) {
                keysArray[i2] = ((Integer) keys[i2]).intValue();
            }
            for (int i3 = 0; i3 < keysArray.length; i3++) {
                CoordinateConverter.validateId(getContext(), keysArray[i3]);
                findViewById(keysArray[i3]);
                int layoutStartId = constraint.getConstraintSet(keysArray[i3]).layout.startId;
                int layoutEndId = constraint.getConstraintSet(keysArray[i3]).layout.endId;
            }
            SparseIntArray idToIndex = new SparseIntArray();
            SparseIntArray indexToId = new SparseIntArray();
            Iterator it = motionScene.startSets.iterator();
            while (it.hasNext()) {
                ConstraintSet set = (ConstraintSet) it.next();
                ConstraintSet endSet = motionScene.endConstraintSet;
                int setStartId = set.startId;
                int endId = set.endId;
                CoordinateConverter.validateId(getContext(), setStartId);
                CoordinateConverter.validateId(getContext(), endId);
                idToIndex.get(setStartId);
                indexToId.get(endId);
                idToIndex.put(setStartId, endId);
                indexToId.put(endId, setStartId);
                motionScene.getConstraintMap(setStartId);
                motionScene.getConstraintMap(endId);
            }
        }
        // An explicit initial state from attribute 1 wins; only without one are the start and end
        // ids taken from the scene, and the end id stays -1 when there is no end set.
        if (this.initialStateId == -1 && motionScene != null) {
            this.initialStateId = motionScene.getStartId();
            this.startStateId = motionScene.getStartId();
            ConstraintSet end = motionScene.endConstraintSet;
            this.endStateId = end != null ? end.endId : -1;
        }
        // Set last so nested scrolls are forwarded to the band from the start.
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
