/*
 * Base for snapping a RecyclerView to items after scrolling or flinging. attachToRecyclerView
 * makes this object the list's fling listener, adds a ScrollIdleListener and snaps at once.
 * onFling sends a fast fling to the position the subclass picks. snapToTarget smooth-scrolls the
 * current snap view into place. Subclasses decide the snap view, the target position, the distance
 * and the scroller, and onFling expects a list to be attached.
 */
package app.launcher;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseSnapHelper extends RecyclerView.OnFlingListener {

  /**
   * Built with this helper so it can call back into snapToTarget.
   */
  public final ScrollIdleListener flingListener = new ScrollIdleListener(this);
  public RecyclerView recyclerView;
  public Scroller scroller;

  /**
   * Does nothing when no list, layout manager or snap view exists, or when the view is already
   * aligned.
   */
  public final void snapToTarget() {
    RecyclerView view = this.recyclerView;
    if (view != null) {
      RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
      if (layoutManager != null) {
        View snapView = this.findSnapView(layoutManager);
        if (snapView != null) {
          // distance[0] is the x offset and distance[1] the y offset that smoothScrollBy takes.
          int[] distance = this.calculateDistanceToSnap(layoutManager, snapView);
          int dx = distance[0];
          if (dx != 0 || distance[1] != 0) {
            this.recyclerView.smoothScrollBy(dx, distance[1]);
            return;
          }
        }
      }
    }
  }

  /**
   * Return null when no view should be snapped; snapToTarget then stops.
   */
  public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

  /**
   * Return RecyclerView.NO_POSITION to make onFling decline the fling.
   */
  public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int x, int y);

  public abstract int[] calculateDistanceToSnap(RecyclerView.LayoutManager layoutManager, View targetView);

  public abstract PositionScroller createScroller(RecyclerView.LayoutManager layoutManager);

  /**
   * A fling faster than the list's minimum snaps (SnapHelper.onFling): the list scrolls to the
   * position findTargetSnapPosition picks, and the idle listener then centres it (snapToTarget).
   * False when nothing is attached, the layout manager gives no scroll vector or no target is
   * picked, leaving the fling to the list.
   */
  @Override
  public boolean onFling(int velocityX, int velocityY) {
    RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
    if (layoutManager == null || this.recyclerView.getAdapter() == null) {
      return false;
    }
    int minFlingVelocity = this.recyclerView.getMinFlingVelocity();
    // A fling is handled only when at least one axis is faster than the list's minimum fling
    // velocity.
    if (Math.abs(velocityY) <= minFlingVelocity && Math.abs(velocityX) <= minFlingVelocity) {
      return false;
    }
    if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
      return false;
    }
    PositionScroller scroller = this.createScroller(layoutManager);
    if (scroller == null) {
      return false;
    }
    int targetPosition = this.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    if (targetPosition == RecyclerView.NO_POSITION) {
      return false;
    }
    // The target is also stored on the scroller the subclass created.
    scroller.targetPosition = targetPosition;
    this.recyclerView.smoothScrollToPosition(targetPosition);
    return true;
  }

  /**
   * Attaching the same list again does nothing; passing null only detaches the old list.
   */
  public final void attachToRecyclerView(RecyclerView recyclerView) {
    RecyclerView oldRecyclerView = this.recyclerView;
    if (oldRecyclerView != recyclerView) {
      ScrollIdleListener listener = this.flingListener;
      if (oldRecyclerView != null) {
        oldRecyclerView.removeOnScrollListener(listener);

        // this.recyclerView still points at the old list here, so its fling listener is cleared
        // before the field is replaced.
        this.recyclerView.setOnFlingListener(null);
      }

      this.recyclerView = recyclerView;
      if (recyclerView != null) {
        // A list that already has another fling listener causes an IllegalStateException.
        if (recyclerView.getOnFlingListener() == null) {
          this.recyclerView.addOnScrollListener(listener);
          this.recyclerView.setOnFlingListener(this);
          DecelerateInterpolator interpolator = new DecelerateInterpolator();
          Scroller newScroller = new Scroller(this.recyclerView.getContext(), interpolator);
          this.scroller = newScroller;
          // Snaps at once so a newly attached list starts aligned.
          this.snapToTarget();
          return;
        }

        StringBuilder message = new StringBuilder("An instance of OnFlingListener already set.");
        IllegalStateException exception = new IllegalStateException(message.toString());
        throw exception;
      }
    }

  }
}
