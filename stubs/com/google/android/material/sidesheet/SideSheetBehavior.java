// Stand-in for Material's SideSheetBehavior (com.google.android.material.sidesheet, added in
// material 1.8.0; the build links material 1.4.0, which has no side sheet). The app's own code
// (app.launcher.SheetCallback, SheetStateHolder, DispatchTask2) reads the sheet by the member
// names of the obfuscated material it was built with, so those are the names here; only the
// members that code calls are kept: the sheet of the right edge, its state and its settling.
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior extends CoordinatorLayout.Behavior<View> {
    /** States, as the callers compare them: dragging, settling, expanded, hidden. */
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** Whether the sheet can be dragged. */
    public boolean wtCxso516hA = true;
    /** The sheet's width. */
    public int SSPmqXDKGzZe;
    /** The sheet's margin on its inner (left) side. */
    public int gIS3co3SkI;
    /** The coordinator's width. */
    public int parentWidth;
    /** The geometry of a sheet on the right edge. */
    public final RightSheetDelegate xyiFIuiEROIxHR3dwHm = new RightSheetDelegate(this);
    /** The sibling view whose margin follows the sheet, if any. */
    public WeakReference NwE5QH8XmPQG0olQm1ypgDbH4w4ZH;
    /** Callbacks told of slides and state changes. */
    public final Set OUyqXsJLhGMtH = new LinkedHashSet();
    /** The current state. */
    public int oVhSJWSXHOUBUCq5Yx = STATE_HIDDEN;
    /** The sheet view. */
    public WeakReference mYwBOPf1jMXxKEqIXE;
    /** The drag helper moving the sheet. */
    public ViewDragHelper aad1fKXFcHWy2SBKBMOXpcj;
    /** Continues a settle on the next animation frames until the drag helper is done. */
    public final app.launcher.SheetStateHolder stateSettlingTracker = new app.launcher.SheetStateHolder(this);

    /** Records the new state; a hidden sheet turns invisible and a shown one visible. */
    public final void aPcAAeAW2O(int state) {
        if (oVhSJWSXHOUBUCq5Yx == state) {
            return;
        }
        oVhSJWSXHOUBUCq5Yx = state;
        View sheet = mYwBOPf1jMXxKEqIXE != null ? (View) mYwBOPf1jMXxKEqIXE.get() : null;
        if (sheet != null) {
            int visibility = state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE;
            if (sheet.getVisibility() != visibility) {
                sheet.setVisibility(visibility);
            }
        }
    }

    /**
     * Moves the sheet towards the resting place of the given state (expanded or hidden): while
     * the drag helper animates it the state is settling, and the tracker keeps it going.
     */
    public final void qRFdl9kRWfAE(View child, int state, boolean releasedByDrag) {
        int left;
        if (state == STATE_EXPANDED) {
            left = xyiFIuiEROIxHR3dwHm.R4WAfSiLe8we23focGmi9E5eo();
        } else if (state == STATE_HIDDEN) {
            left = xyiFIuiEROIxHR3dwHm.gIS3co3SkI();
        } else {
            throw new IllegalArgumentException("Invalid state to get outer edge offset: " + state);
        }
        ViewDragHelper helper = aad1fKXFcHWy2SBKBMOXpcj;
        boolean settling;
        if (helper == null) {
            ViewCompat.offsetLeftAndRight(child, left - child.getLeft());
            settling = false;
        } else if (releasedByDrag) {
            settling = helper.settleCapturedViewAt(left, child.getTop());
        } else {
            settling = helper.smoothSlideViewTo(child, left, child.getTop());
        }
        if (settling) {
            aPcAAeAW2O(STATE_SETTLING);
            stateSettlingTracker.setState(state);
        } else {
            aPcAAeAW2O(state);
        }
    }

    /** Where a sheet on the right edge rests and how a release there is judged. */
    public static final class RightSheetDelegate {
        /** A swipe faster than this, in pixels per second, counts as significant. */
        public static final int SIGNIFICANT_VELOCITY = 500;
        /** How far the release velocity carries the sheet when judging whether it hides. */
        public static final float HIDE_FRICTION = 0.1f;

        public final SideSheetBehavior behavior;

        public RightSheetDelegate(SideSheetBehavior behavior) {
            this.behavior = behavior;
        }

        /** The left of the expanded sheet. */
        public int R4WAfSiLe8we23focGmi9E5eo() {
            return Math.max(0, behavior.parentWidth - behavior.SSPmqXDKGzZe - behavior.gIS3co3SkI);
        }

        /** The left of the hidden sheet, just past the right edge. */
        public int gIS3co3SkI() {
            return behavior.parentWidth + behavior.gIS3co3SkI;
        }

        /** The leftmost position a drag may take the sheet to. */
        public int mYwBOPf1jMXxKEqIXE() {
            return R4WAfSiLe8we23focGmi9E5eo();
        }

        /** The rightmost position a drag may take the sheet to. */
        public int wy2vOWrqY8LXFhhdMlAA() {
            return behavior.parentWidth;
        }

        /** Makes the sibling's right margin end where the sheet begins. */
        public void EXYW0ylNNWH6VTa2o9qVJqCzB(ViewGroup.MarginLayoutParams params, int sheetLeft, int sheetRight) {
            if (sheetLeft <= behavior.parentWidth) {
                params.rightMargin = behavior.parentWidth - sheetLeft;
            }
        }

        /** How far the sheet is shown at this left: 1 expanded, 0 hidden. */
        public float zXznVJWNrvhGjdFRIUrH6GuYltjN(int left) {
            float hidden = gIS3co3SkI();
            float width = hidden - R4WAfSiLe8we23focGmi9E5eo();
            return width == 0f ? 0f : (hidden - left) / width;
        }

        /** A release moving left pulls the sheet out. */
        public boolean OUyqXsJLhGMtH(float xVelocity) {
            return xVelocity < 0f;
        }

        /** Whether the release, carried on by its velocity, ends past the middle of the way out. */
        public boolean aoyKs3JfaAan5XhLVPp9(View child, float xVelocity) {
            float newLeft = child.getLeft() + xVelocity * HIDE_FRICTION;
            return newLeft > (R4WAfSiLe8we23focGmi9E5eo() + gIS3co3SkI()) / 2f;
        }

        /** A mostly horizontal swipe faster than the significant velocity. */
        public boolean aeW21nYrXvP89dsx3MfqI9y2(float xVelocity, float yVelocity) {
            return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > SIGNIFICANT_VELOCITY;
        }

        /** Whether the sheet was let go nearer its hidden place than its expanded one. */
        public boolean ps8MwZeCQ2W5fWodw95Bf2hfwQh(View child) {
            return child.getLeft() > (R4WAfSiLe8we23focGmi9E5eo() + gIS3co3SkI()) / 2;
        }
    }
}
