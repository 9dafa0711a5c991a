/*
 * Snaps a horizontally scrolling RecyclerView so that the child whose centre is nearest the centre
 * of the padded area settles there. findSnapView picks that nearest child, and
 * calculateDistanceToSnap returns how far to scroll along x to centre it. findTargetSnapPosition
 * handles a fling: below flingThreshold it moves to the neighbouring child in the fling's
 * direction, and above it it estimates how many items to skip from a simulated fling distance
 * divided by one child's width. The methods share one cached LayoutOrientationHelper through
 * getOrientationHelper, and each fling overwrites lastVelocityX.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;

public final class ThemePickerSnapHelper extends BaseSnapHelper {

    public static final FontFacade Companion = new FontFacade();

    public final ThemesActivity activity;
    /**
     * Pixel value read from a dimension resource; flings with an absolute x velocity below this
     * take the slow path in findTargetSnapPosition.
     */
    public final float flingThreshold;
    public final float scrollBaseline;
    /**
     * Written at the start of every findTargetSnapPosition call, before any early return, so it
     * holds the latest fling's x velocity even when no target is found.
     */
    public int lastVelocityX;
    /**
     * Built lazily by getOrientationHelper and replaced whenever a different layout manager is
     * passed in.
     */
    public LayoutOrientationHelper cachedHelper;

    public ThemePickerSnapHelper(ThemesActivity activity) {
        this.activity = activity;

        flingThreshold = activity.getResources().getDimension(R.dimen.theme_picker_fling_threshold_velocity);
        scrollBaseline = activity.getResources().getDimension(R.dimen.theme_picker_scroll_baseline_velocity);
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally())
            return null;

        LayoutOrientationHelper helper = getOrientationHelper(layoutManager);
        int childCount = layoutManager.getChildCount();

        if (childCount == 0) {
            return null;
        } else {
            View closestChild = null;
            int start = helper.geometry.getPaddingLeft();
            // Starts at Integer.MAX_VALUE so the first child always wins; the strict comparison
            // below keeps the earlier child on a tie.
            int distanceToCenter = 2147483647;
            // Centre of the padded area, e.g. left padding 16 and total space 1000 give 516.
            int center = helper.getTotalSpace() / 2 + start;

            for (int index = 0; index < childCount; ++index) {
                View child = layoutManager.getChildAt(index);
                if (child == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                Companion.getClass();
                int childStart = helper.getDecoratedStart(child);
                // A child starting at 400 and 200 wide has its centre at 500, so with a centre of
                // 516 its distance is 16.
                int childDistanceToCenter = Math.abs(childStart + helper.getDecoratedMeasurement(child) / 2 - center);

                if (childDistanceToCenter < distanceToCenter) {
                    distanceToCenter = childDistanceToCenter;
                    closestChild = child;
                }
            }

            return closestChild;
        }
    }

    @Override
    public final int[] calculateDistanceToSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            FontFacade companion = Companion;
            LayoutOrientationHelper helper = getOrientationHelper(layoutManager);
            companion.getClass();
            // Child centre minus area centre: a positive value means the child sits right of
            // centre and the list must scroll right by that much; out[1] always stays 0.
            out[0] = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2 - (helper.getStartAfterPadding() + helper.getTotalSpace() / 2);
        }

        return out;
    }

    @Override
    public final PositionScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        return layoutManager instanceof ScrollVectorProvider ? (PositionScroller) (new ActivitySmoothScroller(this, layoutManager, activity)) : null;
    }

    // Reuses the cached helper as long as it still belongs to the given layout manager
    public final LayoutOrientationHelper getOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        LayoutOrientationHelper helper = cachedHelper;
        // Compares by reference, so a helper made for another layout manager is never reused.
        if (helper == null || helper.geometry != layoutManager) {
            cachedHelper = new LayoutOrientationHelper(layoutManager, 0);
        }

        LayoutOrientationHelper cached = cachedHelper;
        return cached == null ? null : cached;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        lastVelocityX = velocityX;
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0)
            return -1;

        // A return of -1 means this helper picks no target; vertical-dominant flings and
        // non-horizontal layouts end here.
        if (!layoutManager.canScrollHorizontally() || Math.abs(velocityY) > Math.abs(velocityX))
            return -1;

        if (!(layoutManager instanceof ScrollVectorProvider))
            return -1;

        LayoutOrientationHelper helper = getOrientationHelper(layoutManager);

        ScrollVectorProvider vectorProvider = (ScrollVectorProvider)layoutManager;
        int lastPosition = itemCount - 1;
        // A negative x in this vector means the last item lies toward negative x, which both paths
        // below treat as a reversed layout.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(lastPosition);

        // Slow fling
        if (Math.abs(velocityX) < flingThreshold) {
            View mostVisibleForward = null;
            int distanceToCenterForward = 2147483647;
            View mostVisibleBackward = null;
            // Integer.MIN_VALUE plus 1 in the check below cannot overflow, so any child at or left
            // of centre replaces this start value.
            int distanceToCenterBackward = -2147483648;

            int count = layoutManager.getChildCount();

            for (int i=0; i<count; ++i) {
                View child = layoutManager.getChildAt(i);
                if (child == null)
                    continue;

                Companion.getClass();
                int childLeft = helper.getDecoratedStart(child);
                int childCenter = childLeft + helper.getDecoratedMeasurement(child) / 2;
                int distanceToCenter = childCenter - (helper.getStartAfterPadding() + helper.getTotalSpace() / 2);
                // Keeps the child closest to the centre from the left side (distance at most 0);
                // distances -300, -20 and 180 give -20 here and 180 as the forward choice.
                if (distanceToCenterBackward + 1 <= distanceToCenter && distanceToCenter < 1) {
                    distanceToCenterBackward = distanceToCenter;
                    mostVisibleBackward = child;
                }

                // A child exactly at the centre (distance 0) qualifies for both the backward and
                // forward choices.
                if (distanceToCenter >= 0 && distanceToCenter < distanceToCenterForward) {
                    distanceToCenterForward = distanceToCenter;
                    mostVisibleForward = child;
                }
            }

            boolean forward = velocityX > 0;
            if (forward && mostVisibleForward != null)
                return layoutManager.getPosition(mostVisibleForward);

            if (!forward && mostVisibleBackward != null)
                return layoutManager.getPosition(mostVisibleBackward);

            // With no child on the wanted side, it steps one position from the nearest child on
            // the other side.
            View targetView = forward ? mostVisibleBackward : mostVisibleForward;

            if (targetView == null)
                return -1;

            boolean reverse = vectorForEnd != null && vectorForEnd.x < 0.0f;
            // The step is +1 for a forward fling in a normal layout and for a backward fling in a
            // reversed one; otherwise it is -1.
            int position = layoutManager.getPosition(targetView) + (forward == reverse ? -1 : 1);

            // A step past either end yields -1 instead of a clamped position.
            return 0 <= position && position < itemCount ? position : -1;
        }

        // Fast fling: estimate how many items the fling travels
        View currentView = findSnapView(layoutManager);
        if (currentView == null)
            return -1;

        int position = layoutManager.getPosition(currentView);
        if (position == -1 || vectorForEnd == null)
            return -1;

        // Damps the velocity before the simulation, e.g. 3000 becomes 2000.
        int limitedVelocityX = CoordinateConverter.round(velocityX / 1.5f);
        // Runs the inherited scroller's fling from 0,0 with the widest int limits, so its final x
        // serves as the travel distance without any bound cutting it short.
        scroller.fling(0, 0, limitedVelocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        int finalWrapX = (new int[]{scroller.getFinalX(), scroller.getFinalY()})[0];

        float pageSpan = -1.0f;
        int count = layoutManager.getChildCount();

        // Takes the width of the first attached child with a valid position as the size of one
        // item.
        for (int i=0; i<count; ++i) {
            View child = layoutManager.getChildAt(i);
            int childPosition = layoutManager.getPosition(child);
            if (childPosition != -1) {
                pageSpan = (float) helper.getDecoratedMeasurement(child);
                break;
            }
        }

        int approximateDistance;
        // With no usable child or a zero width there is nothing to divide by, so the distance
        // falls back to 0.
        if (pageSpan <= 0.0f) {
            approximateDistance = 0;
        } else {
            // E.g. a travel of 1250 over a 500-wide item gives 2.5 items, which is then rounded.
            approximateDistance = CoordinateConverter.round(finalWrapX / pageSpan);
        }

        // A fling too short to cover an item gives no target rather than the current position.
        if (approximateDistance == 0)
            return -1;

        // Flips the sign for a reversed layout and clamps into range, e.g. position 3 plus 2 with
        // five items becomes 5, clamped to 4.
        return CoordinateConverter.clamp(position + (vectorForEnd.x < 0.0f ? -approximateDistance : approximateDistance), 0, lastPosition);
    }
}
