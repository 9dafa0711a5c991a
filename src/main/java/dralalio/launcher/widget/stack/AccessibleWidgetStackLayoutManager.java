package dralalio.launcher.widget.stack;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ScaledTextMetrics;
import app.launcher.StackLayoutCallbacks;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A layout manager for a widget stack that does not overlap the widgets:
 * each one gets an equal share of the available width.
 */
public final class AccessibleWidgetStackLayoutManager extends LinearLayoutManager implements StackLayoutCallbacks {
	/** Scale handed to the smooth scroller. */
	public final float stackScale;
	/**
	 * Kept at 1 or more by the setter, because the layout code divides the width by it.
	 */
	public int visibleItemCount;

	public AccessibleWidgetStackLayoutManager(Context context, float stackScale) {
		// Orientation 0 is LinearLayoutManager's horizontal orientation, so the widgets sit side
		// by side.
		super(context, 0, false);
		this.stackScale = stackScale;
		visibleItemCount = 1;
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

	@Override
	public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
			int position) {
		// The scroller takes stackScale as given. The target position is set before the scroller
		// is handed on to start.
		LinearSmoothScroller linearSmoothScroller = new ScaledTextMetrics(recyclerView.getContext(), stackScale);
		linearSmoothScroller.setTargetPosition(position);
		startSmoothScroll(linearSmoothScroller);
	}

	@Override
	public final void setVisibleItemCount(int visibleItemCount) {
		// Rejects counts below 1, which would make the width division in wtCxso516hA fail or go
		// negative.
		if (1 > visibleItemCount || visibleItemCount > Integer.MAX_VALUE) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		this.visibleItemCount = visibleItemCount;
	}

	// Adds the child, then gives it an equal share of the width.
	@Override
	public final void addView(View child, int index) {
		super.addView(child, index);
		// Integer division: a width of 1080 with 3 visible items gives 360 each, and 1000 with 3
		// gives 333, leaving 1 pixel unused.
		child.getLayoutParams().width = getWidth() / visibleItemCount;
	}

	@Override
	public final int getVisibleItemCount() {
		return visibleItemCount;
	}
}
