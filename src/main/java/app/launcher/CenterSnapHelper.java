/*
 * Snaps a horizontally scrolling list so the target view's centre lands on the nearest of
 * itemCount equal slot centres across the layout's total space. Only the x distance is computed,
 * so a layout that cannot scroll horizontally gets {0, 0}. The orientation helper is cached across
 * calls.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class CenterSnapHelper extends androidx.recyclerview.widget.LinearSnapHelper {
    public LayoutOrientationHelper orientationHelper;

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int distanceToTarget = 0;
        int[] intArray = {0, 0};
        if (layoutManager.canScrollHorizontally()) {
            LayoutOrientationHelper orientationHelper = this.orientationHelper;
            // The helper is rebuilt when it is absent or bound to another layout manager, so
            // measurements always come from the manager passed in.
            if (orientationHelper == null || orientationHelper.layoutManager != layoutManager) {
                this.orientationHelper = new LayoutOrientationHelper(layoutManager, 0);
            }
            LayoutOrientationHelper orientationHelper2 = this.orientationHelper;
            int itemCount = ((StackLayoutCallbacks) layoutManager).getItemCount();
            int viewStart = orientationHelper2.getViewStart(targetView);
            int viewHalf = (orientationHelper2.getViewSize(targetView) / 2) + viewStart;
            // This holds half a slot width. For example, total space 1000 with 5 items gives 100,
            // so slot centres sit at padding plus 100, 300, 500 and so on.
            int totalSpace = orientationHelper2.getTotalSpace() / (itemCount * 2);

            int closestDistance = Integer.MAX_VALUE;
            for (int index = 0; index < itemCount; ++index) {
                // This is the centre of slot index, at paddingStart + half + 2 * half * index.
                int startPosition = (orientationHelper2.layoutManager.getPaddingStart() + totalSpace) + totalSpace * index * 2;
                int currentDistance = viewHalf - startPosition;
                // The signed distance with the smallest magnitude wins, and a strict comparison
                // keeps the earlier slot on ties. For example, a view centre of 320, zero padding
                // and half 100 give distances 220, 20 and -180, so the result is 20.
                if (Math.abs(currentDistance) < Math.abs(closestDistance)) {
                    closestDistance = currentDistance;
                }
            }
            distanceToTarget = closestDistance;
        }
        intArray[0] = distanceToTarget;
        return intArray;
    }
}
