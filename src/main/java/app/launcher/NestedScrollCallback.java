/*
 * Receives the steps of nested scrolling between child and target views: accepting, pre-scroll
 * with a consumed array, scroll with consumed and unconsumed distances, and stop.
 */
package app.launcher;

import android.view.View;

public interface NestedScrollCallback {
  boolean onStartNestedScroll(View child, View target, int axes, int type);

  void onStopNestedScroll(View target, int type);

  void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

  void onNestedScrollAccepted(View child, View target, int axes, int type);

  void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
