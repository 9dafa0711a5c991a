package app.launcher;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseSnapHelper extends RecyclerView.OnFlingListener {

  public final ScrollIdleListener flingListener = new ScrollIdleListener(this);
  public RecyclerView recyclerView;
  public Scroller scroller;

  /**
   * Smooth-scrolls so the snap view lands on its target. Does nothing when detached, when there is
   * no layout manager or snap view, or when both distances are zero.
   */
  public final void snapToTarget() {
    RecyclerView view = this.recyclerView;
    if (view != null) {
      RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
      if (layoutManager != null) {
        View snapView = this.findSnapView(layoutManager);
        if (snapView != null) {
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

  public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

  public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int x, int y);

  public abstract int[] calculateDistanceToSnap(RecyclerView.LayoutManager layoutManager, View targetView);

  public abstract PositionScroller createScroller(RecyclerView.LayoutManager layoutManager);

  /**
   * Reattaching the same view does nothing. The old view loses the scroll listener and its fling
   * listener before the switch.
   */
  public final void attachToRecyclerView(RecyclerView recyclerView) {
    RecyclerView oldRecyclerView = this.recyclerView;
    if (oldRecyclerView != recyclerView) {
      ScrollIdleListener listener = this.flingListener;
      if (oldRecyclerView != null) {
        oldRecyclerView.removeOnScrollListener(listener);

        this.recyclerView.setOnFlingListener(null);
      }

      this.recyclerView = recyclerView;
      if (recyclerView != null) {
        // Attaching fails with IllegalStateException when the new view already has a fling
        // listener.
        if (recyclerView.getOnFlingListener() == null) {
          this.recyclerView.addOnScrollListener(listener);
          this.recyclerView.setOnFlingListener(this);
          // A fresh decelerating Scroller is made for each attached view.
          DecelerateInterpolator interpolator = new DecelerateInterpolator();
          Scroller newScroller = new Scroller(this.recyclerView.getContext(), interpolator);
          this.scroller = newScroller;
          // Snaps at once so the list starts out aligned.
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
