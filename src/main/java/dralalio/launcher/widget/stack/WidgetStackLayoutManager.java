/*
 * Lays views out in a horizontal looping row where visibleItemCount slots split the width equally,
 * and addView sizes each new child to one slot. On each horizontal scroll, every attached child is
 * scaled by its distance from the nearest slot center through a shared interpolator. Once the
 * scroll state turns idle, all children return to full size. Smooth scrolls use a scroller built
 * with stackScale.
 */
package dralalio.launcher.widget.stack;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ChildGeometry;
import app.launcher.Interpolators;
import android.animation.TimeInterpolator;
import app.launcher.ScaledTextMetrics;
import app.launcher.StackLayoutCallbacks;
import app.launcher.WidgetStackFactory;

import androidx.recyclerview.widget.LinearSmoothScroller;
import app.launcher.LayoutRequest;
import com.bekawestberg.loopinglayout.library.DirectionDecidersKt;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

/**
 * A RecyclerView.LayoutManager that displays a looping stack of views.
 * While scrolling, views shrink the farther they are from their slot.
 */
public final class WidgetStackLayoutManager extends LoopingLayoutManager implements StackLayoutCallbacks {
	public static final WidgetStackFactory Companion = new WidgetStackFactory();
	public static final TimeInterpolator scaleInterpolator = Interpolators.DEFAULT;
	/** Scale handed to the smooth scroller. */
	public final float stackScale;
	/**
	 * Number of slots sharing the width. The setter keeps it at least 1 because addView and
	 * scrollHorizontallyBy divide by it.
	 */
	public int visibleItemCount;

	public WidgetStackLayoutManager(float stackScale) {
		mYwBOPf1jMXxKEqIXE = new LayoutRequest(0, 0, 62);
		OUyqXsJLhGMtH = DirectionDecidersKt::defaultDecider;
		NrcjOntJFSqZNGDt(0);
		if (aeW21nYrXvP89dsx3MfqI9y2) {
			assertNotInLayoutOrScroll(null);
			aeW21nYrXvP89dsx3MfqI9y2 = false;
			requestLayout();
		}
		this.stackScale = stackScale;
		this.visibleItemCount = 1;
	}

	// Only allowed while there are more items than are visible at once.
	@Override
	public final boolean canScrollHorizontally() {
		return super.canScrollHorizontally() && getItemCount() > visibleItemCount;
	}

	@Override
	public final boolean canScrollVertically() {
		return false;
	}

	// Scrolls, then scales every child down by up to an eighth depending on
	// how far its center is from the nearest slot center.
	@Override
	public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
		// An inherited field must be zero here, and any other value throws before anything
		// scrolls.
		if (ps8MwZeCQ2W5fWodw95Bf2hfwQh != 0) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		int consumed = eeJm6Kbg9Xc1C5Mn1yFLAi7VH(dx, recycler, state);
		float width = getWidth();
		float maxDistance = width / 2.0F;
		// The clamp range is half a slot width: a width of 1000 with 2 slots gives 250, while
		// maxDistance is 500.
		float distanceRange = width * 0.5F / this.visibleItemCount;
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (child != null) {
				int childLeft = ChildGeometry.getChildLeft(child);
				float childCenterOffset = (ChildGeometry.getChildWidth(child) + childLeft) / 2.0F;
				int visibleItemCount = this.visibleItemCount;
				float distance;
				if (visibleItemCount > 1) {
					// Slot centers sit at paddingLeft plus itemWidth times (2*slot+1). A width of
					// 1000 with 2 slots and no padding gives itemWidth 250 and centers at 250 and
					// 750, and the signed difference to the closest center wins.
					int itemWidth = getWidth() / (visibleItemCount * 2);
					float minDiff = Float.MAX_VALUE;
					for (int slot = 0; slot < visibleItemCount; slot++) {
						float diff = childCenterOffset - (itemWidth * slot * 2 + (getPaddingLeft() + itemWidth));
						if (Math.abs(diff) < Math.abs(minDiff)) {
							minDiff = diff;
						}
					}
					distance = minDiff;
				} else {
					// With a single slot, the distance is measured from the middle of the layout
					// width instead.
					distance = maxDistance - childCenterOffset;
				}
				float absDistance = Math.abs(distance);
				if (absDistance > distanceRange) {
					absDistance = distanceRange;
				}
				// Clamping keeps normalizedDistance within 0..1. For a linear curve, a value of
				// 0.5 gives a scale of 1 - 0.5 * 0.125 = 0.9375.
				float normalizedDistance = absDistance / distanceRange;
				float scale = 1.0F - scaleInterpolator.getInterpolation(normalizedDistance) * 0.125F;
				child.setScaleX(scale);
				child.setScaleY(scale);
			}
		}
		return consumed;
	}

	// Restores the full size of every child once scrolling has stopped.
	@Override
	public final void onScrollStateChanged(int state) {
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View view = getChildAt(i);
			// State 0 is RecyclerView.SCROLL_STATE_IDLE, so dragging and settling keep the scale
			// set by scrollHorizontallyBy.
			if (view != null && state == 0) {
				view.setScaleX(1.0F);
				view.setScaleY(1.0F);
			}
		}
	}

	@Override
	public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
			int position) {
		LinearSmoothScroller linearSmoothScroller = new ScaledTextMetrics(recyclerView.getContext(), stackScale);
		linearSmoothScroller.setTargetPosition(position);
		startSmoothScroll(linearSmoothScroller);
	}

	@Override
	public final void setVisibleItemCount(int visibleItemCount) {
		// Values below 1 throw. The setter requests no layout, so only children added afterwards
		// get the new slot width.
		if (1 > visibleItemCount || visibleItemCount > Integer.MAX_VALUE) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		this.visibleItemCount = visibleItemCount;
	}

	// Adds the child, then gives it an equal share of the width.
	@Override
	public final void addView(View child, int position) {
		super.addView(child, position);
		// Integer division drops the remainder: a width of 1000 with 3 slots gives 333 per child
		// and leaves 1 pixel unused.
		child.getLayoutParams().width = getWidth() / visibleItemCount;
	}

	@Override
	public final int getVisibleItemCount() {
		return visibleItemCount;
	}
}
