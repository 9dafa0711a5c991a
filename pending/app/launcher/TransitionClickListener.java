/*
 * Click handler that drives a MotionLayout through one transition, configured from XML attributes
 * naming the view to listen on and a bit set of actions. attach sets the listener on that view, or
 * on the layout itself, when the transition has no end or the current state matches a start or end
 * that the flags act on. On click it ignores input while interaction is off. It builds a
 * transition toward the current state when none has an end, and otherwise picks a direction and
 * either animates or jumps the progress.
 */
package app.launcher;

import androidx.constraintlayout.motion.widget.MotionScene;
import androidx.constraintlayout.motion.widget.MotionLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.View;

public final class TransitionClickListener implements View.OnClickListener {
    /**
     * -1 means no target view was given, so attach listens on the MotionLayout itself.
     */
    public int targetId = -1;
    // 1: animate to end, 16: animate to start, 256: jump to end, 4096: jump to start
    public int flags = 17;
    public final ConstraintSet transition;

    public TransitionClickListener(Context context, ConstraintSet constraintSet, XmlResourceParser xmlResourceParser) {
        this.transition = constraintSet;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableAttrs.clickListenerAttrs);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Index 1 holds the target view id and index 0 the flags; any other index is ignored
            // and the defaults stay.
            if (index == 1) {
                this.targetId = obtainStyledAttributes.getResourceId(index, this.targetId);
            } else if (index == 0) {
                this.flags = obtainStyledAttributes.getInt(index, this.flags);
            }
        }
        obtainStyledAttributes.recycle();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConstraintSet constraintSet = this.transition;
        MotionScene motionScene = constraintSet.scene;
        MotionLayout motionLayout = motionScene.motionLayout;
        if (!motionLayout.interactionEnabled) {
            return;
        }
        // A transition without an end state: with no current state, go straight to the start
        // layout; otherwise copy it with the current state as its end and animate there.
        if (constraintSet.endId == -1) {
            int currentState = motionLayout.getCurrentState();
            if (currentState == -1) {
                motionLayout.transitionToState(this.transition.layoutId);
                return;
            }
            ConstraintSet newTransition = new ConstraintSet(motionScene, this.transition);
            newTransition.endId = currentState;
            newTransition.layoutId = this.transition.layoutId;
            motionLayout.setTransition(newTransition);
            motionLayout.animateToEnd();
            return;
        }
        ConstraintSet currentSet = motionScene.currentSet;
        // Animate and jump bits both count toward a direction here; which action runs is settled
        // further down.
        boolean toEnd = (this.flags & 1) != 0 || (this.flags & 256) != 0;
        boolean toStart = (this.flags & 16) != 0 || (this.flags & 4096) != 0;
        // With the default flags 17 both directions are set, so the click toggles: at progress
        // 0.3, away from the end state, it heads to the end; at the end state or past 0.5, such as
        // 0.7, it heads to the start.
        if (toEnd && toStart) {
            if (currentSet != this.transition) {
                motionLayout.setTransition(this.transition);
            }
            if (motionLayout.getCurrentState() != motionLayout.getEndState() && !(motionLayout.getProgress() > 0.5f)) {
                toStart = false;
            } else {
                toEnd = false;
            }
        }
        // When this transition is not the active one, act only if the layout currently sits at its
        // start or end state.
        if (this.transition != currentSet) {
            int startId = this.transition.layoutId;
            int endId = this.transition.endId;
            if (endId == -1) {
                if (motionLayout.currentStateId == startId) {
                    return;
                }
            } else if (motionLayout.currentStateId != endId && motionLayout.currentStateId != startId) {
                return;
            }
        }
        // For the chosen direction, an animate bit takes precedence over the matching jump bit.
        if (toEnd && (this.flags & 1) != 0) {
            motionLayout.setTransition(this.transition);
            motionLayout.animateToEnd();
        } else if (toStart && (this.flags & 16) != 0) {
            motionLayout.setTransition(this.transition);
            motionLayout.animateToStart(0.0f);
        } else if (toEnd && (this.flags & 256) != 0) {
            motionLayout.setTransition(this.transition);
            motionLayout.setProgress(1.0f);
        } else if (toStart && (this.flags & 4096) != 0) {
            motionLayout.setTransition(this.transition);
            motionLayout.setProgress(0.0f);
        }
    }

    public final void attach(MotionLayout motionLayout, int currentState, ConstraintSet constraintSet) {
        int viewId = this.targetId;
        // A missing view for a given id means no listener is set at all.
        View findViewById = viewId != -1 ? motionLayout.findViewById(viewId) : motionLayout;
        if (findViewById != null) {
            int startId = constraintSet.layoutId;
            int endId = constraintSet.endId;
            if (endId == -1) {
                findViewById.setOnClickListener(this);
                return;
            }
            boolean toEnd = (this.flags & 1) != 0 && currentState == endId;
            boolean toEndAgain = (this.flags & 1) != 0 && currentState == endId;
            boolean jumpToEnd = (this.flags & 256) != 0 && currentState == endId;
            boolean toStart = (this.flags & 16) != 0 && currentState == startId;
            // The listener goes on only when currentState equals the end and bit 1 or 256 is set,
            // or equals the start and bit 16 or 4096 is set.
            if (((this.flags & 4096) != 0 && currentState == startId) | toEnd | toEndAgain | jumpToEnd | toStart) {
                findViewById.setOnClickListener(this);
            }
        }
    }
}
