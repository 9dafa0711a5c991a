/*
 * Computes and enforces the range for a drag handle that resizes the favorites area, and pushes
 * each resulting position into the favorites padding controller. The lower bound is fixed at
 * construction, either from the widest feed widget or from a resolved padding. The upper bound is
 * fixed from the screen height. While a drag state exists, each drag update also moves its handle
 * view.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;

import java.util.Iterator;

public final class ResizeHandleController extends BaseResizeController {

    public final ResizeHandleOwner owner;
    public final int minPosition;
    public final int maxPosition;

    public ResizeHandleController(ResizeHandleOwner owner) {
        super(owner, owner.rootView.findViewById(R.id.resize_handle_padding));
        this.owner = owner;

        int computedMin;
        boolean useDefaultPadding = ((FavoritesPaddingController) owner.paddingController).swapClockWithWidget;
        // With swapClockWithWidget set, the minimum is topPadding minus the largest width value
        // reported for any feed item, passed through computeTopPadding; otherwise
        // resolveTopPadding gives it directly.
        if (useDefaultPadding) {
            // Largest widget size among the feed items, or null when the feed is empty.
            Integer maxItemHeight = null;

            HomeLayoutConfig layoutConfig = owner.layoutConfig;
            Iterator<UserAppItem> iterator = ((FeedManager) owner.feedManager).feed.items.iterator();
            if (iterator.hasNext()) {
                UserAppItem first = iterator.next();
                maxItemHeight = ((WidgetHostManager) layoutConfig).getWidgetSize(first).width;
                while (iterator.hasNext()) {
                    Integer candidate = ((WidgetHostManager) layoutConfig).getWidgetSize(iterator.next()).width;
                    if (((Comparable) maxItemHeight).compareTo(candidate) < 0) {
                        maxItemHeight = candidate;
                    }
                }
            }
            // An empty feed leaves the maximum null, which counts as 0, so computeTopPadding
            // receives topPadding unchanged.
            int maxHeight = (maxItemHeight != null) ? maxItemHeight : 0;
            int baseOffset = ((FavoritesPaddingController) owner.paddingController).topPadding;
            computedMin = ((FavoritesPaddingController) owner.paddingController).computeTopPadding(baseOffset - maxHeight);
        } else {
            computedMin = ((FavoritesPaddingController) owner.paddingController).resolveTopPadding();
        }
        this.minPosition = computedMin;

        int defaultPos = ((FavoritesPaddingController) owner.paddingController).screenHeight;
        // Both bounds are computed once here and never again, so later feed or screen changes do
        // not affect them.
        this.maxPosition = ((FavoritesPaddingController) owner.paddingController).computeTopPadding(defaultPos);
    }

    @Override
    public final int getMinPosition() {
        return minPosition;
    }

    @Override
    public final int getMaxPosition() {
        return maxPosition;
    }

    @Override
    public final int constrainPosition(int position) {
        // Caps the padding result at containerHeight minus the drag start offset; for example, a
        // container of 1000, a start of 200 and a computed value of 900 give 800.
        int computed = ((FavoritesPaddingController) owner.paddingController).computeTopPadding(position);
        int containerHeight = owner.containerHeight;
        DragState dragState = owner.dragState;
        int startOffset = (dragState != null) ? dragState.startOffset : 0;
        int maxPaddingWithStart = containerHeight - startOffset;
        return (computed > maxPaddingWithStart) ? maxPaddingWithStart : computed;
    }

    @Override
    public final int applyDragOffset(int basePosition, float dragOffset) {
        int resolvedPosition = super.applyDragOffset(basePosition, dragOffset);

        DragState dragState = owner.dragState;
        if (dragState != null) {
            // The handle's target is startOffset plus the position. It is applied only when it
            // differs from the truncated vertical center of the handle, which avoids redundant
            // moves.
            int newPosition = dragState.startOffset + resolvedPosition;
            dragState.currentOffset = newPosition;
            View handle = dragState.handleView;
            float handleCenterY = handle.getY() + (handle.getHeight() / 2.0f);
            if (newPosition != (int) handleCenterY) {
                dragState.applyOffset(dragState.startOffset + resolvedPosition, 0.0f);
            }
        }

        ((FavoritesPaddingController) owner.paddingController).setFavoritesTopPadding(resolvedPosition);
        return resolvedPosition;
    }
}
