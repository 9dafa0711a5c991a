package dralalio.launcher.widget.stack;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ChildGeometry;
import app.launcher.Interpolators;
import app.launcher.Mode;
import app.launcher.ScaledTextMetrics;
import app.launcher.StackLayoutCallbacks;
import app.launcher.WidgetStackFactory;

import app.launcher.IWI0SMo2YOkvtjxdffP;
import app.launcher.YjTPoN0Vls1uKvj3xN5C0QJr;
import app.launcher.gr359BTLGh0NdLrDGDSd;
import app.launcher.orCcMCzsDcQtFtmrg;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

/**
 * A RecyclerView.LayoutManager that displays a looping stack of views.
 * While scrolling, views shrink the farther they are from their slot.
 */
public final class WidgetStackLayoutManager extends LoopingLayoutManager implements StackLayoutCallbacks {
	public static final WidgetStackFactory Companion = new WidgetStackFactory();
	public static final Mode scaleInterpolator = Interpolators.defaultMode;
	/** Scale handed to the smooth scroller. */
	public final float stackScale;
	/**
	 * Kept at 1 or more by the setter. It divides the width both in layout and in the scale math.
	 */
	public int visibleItemCount;

	public WidgetStackLayoutManager(float stackScale) {
		mYwBOPf1jMXxKEqIXE = new YjTPoN0Vls1uKvj3xN5C0QJr(0, 0, 62);
		OUyqXsJLhGMtH = orCcMCzsDcQtFtmrg.EgNjB9eSK0;
		NrcjOntJFSqZNGDt(0);
		if (aeW21nYrXvP89dsx3MfqI9y2) {
			aad1fKXFcHWy2SBKBMOXpcj(null);
			aeW21nYrXvP89dsx3MfqI9y2 = false;
			im9jflAUZC9qxTd8BMka94IAuNEJ();
		}
		this.stackScale = stackScale;
		// Starts with one visible item, so the single-slot distance branch applies until the
		// setter is called.
		this.visibleItemCount = 1;
	}

	// Only allowed while there are more items than are visible at once.
	@Override
	public final boolean Ep7jlCK9iQdQUnJF0Ybn() {
		return super.Ep7jlCK9iQdQUnJF0Ybn() && ZxL61tFhMVWCr4Yf() > visibleItemCount;
	}

	@Override
	public final boolean R4WAfSiLe8we23focGmi9E5eo() {
		return false;
	}

	// Scrolls, then scales every child down by up to an eighth depending on
	// how far its center is from the nearest slot center.
	@Override
	public final int RNmCsP1ou7YtbmwdXd8j6(int dx, gr359BTLGh0NdLrDGDSd recycler, RecyclerView.State state) {
		if (ps8MwZeCQ2W5fWodw95Bf2hfwQh != 0) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		int consumed = eeJm6Kbg9Xc1C5Mn1yFLAi7VH(dx, recycler, state);
		float width = xf2OtlPb7R5q;
		float maxDistance = width / 2.0F;
		// Distance at which the shrink reaches its maximum. For example, a width of 1080 with 2
		// visible items gives 270.
		float distanceRange = width * 0.5F / this.visibleItemCount;
		int childCount = Kukhtn06AM();
		for (int i = 0; i < childCount; i++) {
			View child = EgNjB9eSK0(i);
			if (child != null) {
				int childLeft = ChildGeometry.getChildLeft(child);
				float childCenterOffset = (ChildGeometry.getChildWidth(child) + childLeft) / 2.0F;
				// Local copy, so the slot loop reads one value for the whole child.
				int visibleItemCount = this.visibleItemCount;
				float distance;
				if (visibleItemCount > 1) {
					// Half the width of one slot. With a width of 1080 and 3 items it is 180, so
					// the slot centers are 180, 540 and 900 past the QM7YkMYeNJ6PPNOvjWNC6xx()
					// offset.
					int itemWidth = xf2OtlPb7R5q / (visibleItemCount * 2);
					// Keeps the signed difference to the closest slot. Only its absolute value is
					// used afterwards.
					float minDiff = Float.MAX_VALUE;
					for (int slot = 0; slot < visibleItemCount; slot++) {
						float diff = childCenterOffset - (itemWidth * slot * 2 + (QM7YkMYeNJ6PPNOvjWNC6xx() + itemWidth));
						if (Math.abs(diff) < Math.abs(minDiff)) {
							minDiff = diff;
						}
					}
					distance = minDiff;
				} else {
					// With one visible item the only slot is centered at half the width.
					distance = maxDistance - childCenterOffset;
				}
				float absDistance = Math.abs(distance);
				// Clamping keeps normalizedDistance within 0 to 1, so a child far from every slot
				// is capped at the largest shrink.
				if (absDistance > distanceRange) {
					absDistance = distanceRange;
				}
				float normalizedDistance = absDistance / distanceRange;
				// If the interpolator maps 0 to 0 and 1 to 1, the scale runs from 1.0 at a slot
				// center down to 0.875 at distanceRange or beyond.
				float scale = 1.0F - scaleInterpolator.getInterpolation(normalizedDistance) * 0.125F;
				child.setScaleX(scale);
				child.setScaleY(scale);
			}
		}
		return consumed;
	}

	// Restores the full size of every child once scrolling has stopped.
	@Override
	public final void V5AVuVxBtjcal(int state) {
		int childCount = Kukhtn06AM();
		for (int i = 0; i < childCount; i++) {
			View view = EgNjB9eSK0(i);
			// Scroll state 0 is RecyclerView's idle state, so scales are reset only when scrolling
			// stops, undoing the shrink applied during the scroll.
			if (view != null && state == 0) {
				view.setScaleX(1.0F);
				view.setScaleY(1.0F);
			}
		}
	}

	@Override
	public final void omN49F23CMOrB8NBucmIzBqFZgzWA(RecyclerView recyclerView, RecyclerView.State state,
			int position) {
		IWI0SMo2YOkvtjxdffP linearSmoothScroller = new ScaledTextMetrics(recyclerView.getContext(), state, stackScale);
		linearSmoothScroller.xyiFIuiEROIxHR3dwHm = position;
		ewc6Ld3kM5jcBXzXQhbI(linearSmoothScroller);
	}

	@Override
	public final void setVisibleItemCount(int visibleItemCount) {
		if (1 > visibleItemCount || visibleItemCount > Integer.MAX_VALUE) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		this.visibleItemCount = visibleItemCount;
	}

	// Adds the child, then gives it an equal share of the width.
	@Override
	public final void wtCxso516hA(View child, int position) {
		oVhSJWSXHOUBUCq5Yx(child, position, false);
		// Same integer split as the slot math: each child is as wide as one slot, for example 1080
		// / 3 = 360.
		child.getLayoutParams().width = xf2OtlPb7R5q / visibleItemCount;
	}

	@Override
	public final int getVisibleItemCount() {
		return visibleItemCount;
	}
}
