/*
 * A LinearLayoutManager that sends every vertical and horizontal scroll request to the rubberBand
 * object, passing itself as the RubberBandScrollTarget, and forwards scroll state changes to it as
 * well.
 */
package dralalio.launcher.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.launcher.TimedQueueImpl;
import common.RubberBandScrollTarget;
import androidx.recyclerview.widget.RecyclerView.Recycler;

import dralalio.launcher.util.SwitchCaseException;

public class RubberBandListLayoutManager extends LinearLayoutManager implements RubberBandScrollTarget {

  public final TimedQueueImpl rubberBand;

  /**
   * n is the LinearLayoutManager orientation; reverse layout is always off.
   */
  public RubberBandListLayoutManager(Context context, final TimedQueueImpl rubberBand, final int n) {
    super(context, n, false);
    this.rubberBand = rubberBand;
  }

  /**
   * Runs the plain LinearLayoutManager scroll for the current orientation through the super
   * methods, because this class's own scrollVerticallyBy and scrollHorizontallyBy would hand the
   * delta back to rubberBand.
   */
  @Override public final int scrollWithoutRubberBand(final int n, Recycler recycleBin, RecyclerView.State fontLoadConfig) {
    switch (getOrientation()) {
      default: {
        throw new SwitchCaseException(getOrientation());
      }
      case 1: {
        return super.scrollVerticallyBy(n, recycleBin, fontLoadConfig);
      }
      case 0: {
        return super.scrollHorizontallyBy(n, recycleBin, fontLoadConfig);
      }
    }
  }

  /**
   * Both axis overrides return whatever rubberBand.consumeScroll reports, which RecyclerView takes
   * as the distance consumed.
   */
  @Override public final int scrollVerticallyBy(final int n, Recycler recycleBin, RecyclerView.State fontLoadConfig) {
    return this.rubberBand.consumeScroll(n, recycleBin, fontLoadConfig, this);
  }

  @Override public final int scrollHorizontallyBy(final int n, Recycler recycleBin, RecyclerView.State fontLoadConfig) {
    return this.rubberBand.consumeScroll(n, recycleBin, fontLoadConfig, this);
  }

  @Override public final void onScrollStateChanged(final int n) {
    // The RecyclerView scroll state integer is passed straight to setSize.
    this.rubberBand.setSize(n);
  }
}
