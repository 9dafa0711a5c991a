/*
 * Supplies drag callbacks for two kinds of sheet, chosen by sheetType. Type 0 drives a Material
 * BottomSheetBehavior, reading and calling its private fields and methods by name through
 * LibraryInternals. Other types drive a SideSheetBehavior through its own members. The drag helper
 * first asks tryCaptureView whether a drag may start, clamps each move, and reports each position
 * change. On release, onViewReleased picks a resting state from velocity and position and starts
 * the sheet settling. sheet must be the behavior class that sheetType selects, or the casts throw
 * ClassCastException.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetCallback extends CachePolicy {
   public final int sheetType;
   public final androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior sheet;

   public SheetCallback(androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior sheet, int sheetType) {
      super();
      this.sheetType = sheetType;
      this.sheet = sheet;
   }

   @Override
   public final void onViewDragStateChanged(int newState) {
      // When a drag begins on a draggable bottom sheet, its private state is moved to
      // STATE_DRAGGING so the behavior and its listeners see the drag.
      switch(this.sheetType) {
         case 0:
            if (newState == ViewDragHelper.STATE_DRAGGING && ((BottomSheetBehavior)this.sheet).isDraggable()) {
               LibraryInternals.call(this.sheet, BottomSheetBehavior.class, "setStateInternal", new Class<?>[]{int.class}, BottomSheetBehavior.STATE_DRAGGING);
            }
            break;
         default:
            if (newState == 1 && ((SideSheetBehavior)this.sheet).wtCxso516hA) {
               ((SideSheetBehavior)this.sheet).aPcAAeAW2O(1);
            }
      }
   }

   @Override
   public int getViewHorizontalDragRange(View child) {
      switch(this.sheetType) {
         // Only type 1 reports a range, the sum of two side-sheet fields. ViewDragHelper treats a
         // range above zero as permission to drag on that axis.
         case 1:
            return ((SideSheetBehavior)this.sheet).SSPmqXDKGzZe + ((SideSheetBehavior)this.sheet).gIS3co3SkI;
         default:
            return super.getViewHorizontalDragRange(child);
      }
   }

   @Override
   public final int clampViewPositionHorizontal(View child, int left, int dx) {
      switch(this.sheetType) {
         // The bottom sheet keeps its current left edge, so it never moves sideways.
         case 0:
            return child.getLeft();
         default:
            return androidx.core.math.MathUtils.clamp(
               left,
               ((SideSheetBehavior)this.sheet).xyiFIuiEROIxHR3dwHm.mYwBOPf1jMXxKEqIXE(),
               ((SideSheetBehavior)this.sheet).xyiFIuiEROIxHR3dwHm.wy2vOWrqY8LXFhhdMlAA()
            );
      }
   }

   @Override
   public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
      switch(this.sheetType) {
         // Passes the new top to the sheet's dispatchOnSlide, so slide listeners follow the drag.
         case 0:
            LibraryInternals.call(this.sheet, BottomSheetBehavior.class, "dispatchOnSlide", new Class<?>[]{int.class}, top);
            break;
         default:
            Reference siblingRef = ((SideSheetBehavior)this.sheet).NwE5QH8XmPQG0olQm1ypgDbH4w4ZH;
            View siblingView = null;
            if (siblingRef != null) {
               siblingView = (View)siblingRef.get();
            }

            // Rewrites the sibling view's margins from the dragged view's new left and right
            // edges. The params are set back onto the sibling so the change takes effect.
            if (siblingView != null) {
               ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)siblingView.getLayoutParams();
               if (layoutParams != null) {
                  ((SideSheetBehavior)this.sheet)
                     .xyiFIuiEROIxHR3dwHm
                     .EXYW0ylNNWH6VTa2o9qVJqCzB(layoutParams, changedView.getLeft(), changedView.getRight());
                  siblingView.setLayoutParams(layoutParams);
               }
            }

            Set callbacks = ((SideSheetBehavior)this.sheet).OUyqXsJLhGMtH;
            // The side sheet's zXznVJWNrvhGjdFRIUrH6GuYltjN is called with the new left only when
            // callbacks are registered.
            if (!callbacks.isEmpty()) {
               ((SideSheetBehavior)this.sheet).xyiFIuiEROIxHR3dwHm.zXznVJWNrvhGjdFRIUrH6GuYltjN(left);
               Iterator iterator = callbacks.iterator();
               if (iterator.hasNext()) {
                  throw BitmapUtils.checkedNext(iterator);
               }
            }
      }
   }

   @Override
   public final int clampViewPositionVertical(View child, int top, int dy) {
      switch(this.sheetType) {
         // Keeps the top between the expanded offset and the vertical drag range. Example:
         // expanded offset 0, collapsed offset 800, not hideable: a top of 900 becomes 800 and a
         // top of -20 becomes 0.
         case 0:
            return androidx.core.math.MathUtils.clamp(
               top, ((BottomSheetBehavior)this.sheet).getExpandedOffset(), this.getViewVerticalDragRange(child)
            );
         default:
            return child.getTop();
      }
   }

   @Override
   public final boolean tryCaptureView(View child, int pointerId) {
      switch(this.sheetType) {
         case 0:
            // A new capture is refused while the sheet is already dragging (state 1) or while a
            // touch is on its scrolling child.
            if (((BottomSheetBehavior)this.sheet).getState() != 1 && !((boolean) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "touchingScrollingChild"))) {
               // When the sheet is expanded (state 3) and the same pointer is still down, a nested
               // child that can still scroll up keeps the gesture, so the list scrolls instead of
               // the sheet.
               if (((BottomSheetBehavior)this.sheet).getState() == 3 && ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "activePointerId")) == pointerId) {
                  Reference scrollingChildRef = ((Reference) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "nestedScrollingChildRef"));
                  View scrollingChild = null;
                  if (scrollingChildRef != null) {
                     scrollingChild = (View)scrollingChildRef.get();
                  }

                  if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                     return false;
                  }
               }

               System.currentTimeMillis();
               Reference viewRef = ((Reference) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "viewRef"));
               // Only the sheet's own view may be captured, never another child of the parent.
               if (viewRef != null && viewRef.get() == child) {
                  return true;
               }
            }

            return false;
         default:
            if (((SideSheetBehavior)this.sheet).oVhSJWSXHOUBUCq5Yx != 1) {
               Reference viewRef = ((SideSheetBehavior)this.sheet).mYwBOPf1jMXxKEqIXE;
               if (viewRef != null && viewRef.get() == child) {
                  return true;
               }
            }

            return false;
      }
   }

   @Override
   public final void onViewReleased(View releasedChild, float xvel, float yvel) {
      int min;
      switch(this.sheetType) {
         case 0:
            // Starts at 6 (half expanded) and is changed below to 3 (expanded), 4 (collapsed) or 5
            // (hidden). An upward fling goes to expanded when fitToContents is set or when the top
            // is at or above the half-expanded offset.
            min = 6;
            if (yvel < 0.0F) {
               if (!((BottomSheetBehavior)this.sheet).isFitToContents()) {
                  int top = releasedChild.getTop();
                  System.currentTimeMillis();
                  ((BottomSheetBehavior)this.sheet).getClass();
                  if (top <= ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "halfExpandedOffset"))) {
                     min = 3;
                  }
               } else {
                  min = 3;
               }
            } else if (((BottomSheetBehavior)this.sheet).isHideable() && (boolean) LibraryInternals.call(this.sheet, BottomSheetBehavior.class, "shouldHide", new Class<?>[]{View.class, float.class}, releasedChild, yvel)) {
               // A hideable sheet that may hide goes hidden on a fast, mostly vertical downward
               // fling. Otherwise it opens if its top is in the upper half between the expanded
               // offset and the parent height. Example: parent height 1000 and expanded offset 0
               // give a midpoint of 500, so a top of 400 opens.
               if (Math.abs(xvel) < Math.abs(yvel) && yvel > ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "SIGNIFICANT_VEL_THRESHOLD"))) {
                  min = 5;
               } else if (releasedChild.getTop() <= (((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "parentHeight")) + ((BottomSheetBehavior)this.sheet).getExpandedOffset()) / 2) {
                  if (((BottomSheetBehavior)this.sheet).isFitToContents()
                     || Math.abs(releasedChild.getTop() - ((BottomSheetBehavior)this.sheet).getExpandedOffset())
                        < Math.abs(releasedChild.getTop() - ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "halfExpandedOffset")))) {
                     min = 3;
                  }
               } else {
                  min = 5;
               }
            } else if (yvel != 0.0F && !(Math.abs(xvel) > Math.abs(yvel))) {
               int top;
               // On a downward fling that is not mostly horizontal, the sheet stays half expanded
               // if it is nearer that offset than collapsed, unless fitToContents is set;
               // otherwise it collapses.
               if (!((BottomSheetBehavior)this.sheet).isFitToContents()
                  && Math.abs((top = releasedChild.getTop()) - ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "halfExpandedOffset")))
                     < Math.abs(top - ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "collapsedOffset")))) {
                  ((BottomSheetBehavior)this.sheet).getClass();
               } else {
                  min = 4;
               }
            } else {
               int top = releasedChild.getTop();
               // With no vertical velocity, or a mostly horizontal one, the nearest offset wins.
               // Example: fit offset 100, collapsed offset 700, top 350: 250 is less than 350, so
               // it expands.
               if (((BottomSheetBehavior)this.sheet).isFitToContents()) {
                  if (Math.abs(top - ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "fitToContentsOffset")))
                     < Math.abs(top - ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "collapsedOffset")))) {
                     min = 3;
                  } else {
                     min = 4;
                  }
               } else if (top < ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "halfExpandedOffset"))) {
                  if (top < Math.abs(top - ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "collapsedOffset")))) {
                     min = 3;
                  } else {
                     ((BottomSheetBehavior)this.sheet).getClass();
                  }
               } else if (Math.abs(top - ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "halfExpandedOffset")))
                  < Math.abs(top - ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "collapsedOffset")))) {
                  ((BottomSheetBehavior)this.sheet).getClass();
               } else {
                  min = 4;
               }
            }

            ((BottomSheetBehavior)this.sheet).getClass();
            // Turns the chosen state into a target top and starts the settling animation.
            settleReleased((BottomSheetBehavior)this.sheet, releasedChild, min);
            break;
         default:
            // The side-sheet checks run in order and each later one applies only when the earlier
            // ones fail. OUyqXsJLhGMtH(xvel) gives 3 (expanded). aoyKs3JfaAan5XhLVPp9 gives 5
            // (hidden) or 3, depending on two further checks. A release with no horizontal
            // velocity, or a mostly vertical one, takes whichever of two edge positions is nearer.
            // Any other release gives 5.
            if (((SideSheetBehavior)this.sheet).xyiFIuiEROIxHR3dwHm.OUyqXsJLhGMtH(xvel)) {
               min = 3;
            } else if (((SideSheetBehavior)this.sheet).xyiFIuiEROIxHR3dwHm.aoyKs3JfaAan5XhLVPp9(releasedChild, xvel)) {
               if (((SideSheetBehavior)this.sheet).xyiFIuiEROIxHR3dwHm.aeW21nYrXvP89dsx3MfqI9y2(xvel, yvel)
                  || ((SideSheetBehavior)this.sheet).xyiFIuiEROIxHR3dwHm.ps8MwZeCQ2W5fWodw95Bf2hfwQh(releasedChild)) {
                  min = 5;
               } else {
                  min = 3;
               }
            } else if (xvel == 0.0F || !(Math.abs(xvel) > Math.abs(yvel))) {
               int left = releasedChild.getLeft();
               if (Math.abs(left - ((SideSheetBehavior)this.sheet).xyiFIuiEROIxHR3dwHm.R4WAfSiLe8we23focGmi9E5eo())
                  < Math.abs(left - ((SideSheetBehavior)this.sheet).xyiFIuiEROIxHR3dwHm.gIS3co3SkI())) {
                  min = 3;
               } else {
                  min = 5;
               }
            } else {
               min = 5;
            }

            ((SideSheetBehavior)this.sheet).qRFdl9kRWfAE(releasedChild, min, true);
      }
   }

   @Override
   public int getViewVerticalDragRange(View child) {
      switch(this.sheetType) {
         case 0:
            // Hideable sheets may be dragged down to the parent height, others only to the
            // collapsed offset; clampViewPositionVertical uses this as its lower bound.
            return ((BottomSheetBehavior)this.sheet).isHideable() ? ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "parentHeight")) : ((int) LibraryInternals.get(this.sheet, BottomSheetBehavior.class, "collapsedOffset"));
         default:
            return super.getViewVerticalDragRange(child);
      }
   }

   /**
    * The served BottomSheetBehavior (material 1.4.0) settles a released view through
    * startSettlingAnimation(child, state, top, true); top is the state's offset, as its settleToState
    * works it out.
    */
   private static void settleReleased(BottomSheetBehavior behavior, View child, int state) {
      int top;
      if (state == BottomSheetBehavior.STATE_COLLAPSED) {
         top = (int) LibraryInternals.get(behavior, BottomSheetBehavior.class, "collapsedOffset");
      } else if (state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
         top = (int) LibraryInternals.get(behavior, BottomSheetBehavior.class, "halfExpandedOffset");
         int fitToContentsOffset = (int) LibraryInternals.get(behavior, BottomSheetBehavior.class, "fitToContentsOffset");
         // Half expanded folds into expanded when fitToContents is set and the half offset is not
         // below the fit offset. Example: half offset 300, fit offset 350: state becomes 3 and top
         // becomes 350.
         if (behavior.isFitToContents() && top <= fitToContentsOffset) {
            state = BottomSheetBehavior.STATE_EXPANDED;
            top = fitToContentsOffset;
         }
      } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
         top = behavior.getExpandedOffset();
      } else if (behavior.isHideable() && state == BottomSheetBehavior.STATE_HIDDEN) {
         top = (int) LibraryInternals.get(behavior, BottomSheetBehavior.class, "parentHeight");
      } else {
         // Reached for unknown states and for STATE_HIDDEN on a sheet that is not hideable.
         throw new IllegalArgumentException("Illegal state argument: " + state);
      }
      LibraryInternals.call(behavior, BottomSheetBehavior.class, "startSettlingAnimation",
         new Class<?>[]{View.class, int.class, int.class, boolean.class}, child, state, top, true);
   }
}
