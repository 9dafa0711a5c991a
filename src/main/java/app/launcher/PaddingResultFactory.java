/*
 * Combines the sizes of several widgets into one PaddingResult. Each item's size is taken from the
 * layout config, which is cast to WidgetHostManager. The largest width, height and resize bounds
 * across all items are combined, then the tallest pixel height is found. For that height, a live
 * host view is preferred over the item's stored pixel size.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PaddingResultFactory {

    /**
     * Returns null for an empty item list; otherwise the result covers every item.
     */
    public static PaddingResult computeSize(HomeLayoutConfig paddingHandler, List<UserAppItem> widgetItemInfoList, List<? extends HomeWidgetHostView> appWidgetHostViews) {
        // An empty view list is allowed, and each item then falls back to its own pixelSize.
        if (!appWidgetHostViews.isEmpty() && appWidgetHostViews.size() != widgetItemInfoList.size()) {
            throw new IllegalArgumentException("appWidgetHostViews must have the same size as widgetItemInfoList or be empty");
        }
        ArrayList widgetSize = new ArrayList(CollectionSizes.collectionSizeOrDefault(widgetItemInfoList, 10));
        Iterator<UserAppItem> it = widgetItemInfoList.iterator();
        while (it.hasNext()) {
            // The cast means paddingHandler must actually be a WidgetHostManager, or a
            // ClassCastException is thrown.
            widgetSize.add(((WidgetHostManager) paddingHandler).getWidgetSize(it.next()));
        }
        if (widgetSize.isEmpty()) {
            return null;
        }
        Iterator it2 = widgetSize.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        int maxWidth = ((WidgetSize) it2.next()).width;
        while (it2.hasNext()) {
            int width = ((WidgetSize) it2.next()).width;
            if (maxWidth < width) {
                maxWidth = width;
            }
        }
        Iterator it3 = widgetSize.iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        int maxHeight = ((WidgetSize) it3.next()).height;
        while (it3.hasNext()) {
            int height = ((WidgetSize) it3.next()).height;
            if (maxHeight < height) {
                maxHeight = height;
            }
        }
        Iterator it4 = widgetSize.iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        // Takes the largest of the minimum resize values, not the smallest; for example, ranges
        // 2..5 and 3..4 give 3 here and 5 for the maximum.
        int minResizeHeight = ((WidgetSize) it4.next()).sizeRange.first;
        while (it4.hasNext()) {
            int min = ((WidgetSize) it4.next()).sizeRange.first;
            if (minResizeHeight < min) {
                minResizeHeight = min;
            }
        }
        Iterator it5 = widgetSize.iterator();
        if (!it5.hasNext()) {
            throw new NoSuchElementException();
        }
        int maxResizeHeight = ((WidgetSize) it5.next()).sizeRange.last;
        while (it5.hasNext()) {
            int max = ((WidgetSize) it5.next()).sizeRange.last;
            if (maxResizeHeight < max) {
                maxResizeHeight = max;
            }
        }
        // Because both bounds are maxima over different items, they can cross; for example, ranges
        // 4..4 and 1..2 give 4 > 2 and are rejected.
        if (minResizeHeight > maxResizeHeight) {
            throw new IllegalArgumentException("Minimum resize height must not be greater than maximum resize height");
        }
        Iterator<UserAppItem> it6 = widgetItemInfoList.iterator();
        int index = 0;
        int maxHeightPixels = 0;
        while (it6.hasNext()) {
            Object next = it6.next();
            // The index only goes negative if the int counter overflows on an extremely long list.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            UserAppItem userAppItem = (UserAppItem) next;
            // Yields null when views are absent for this index, which happens for every index when
            // the view list is empty.
            HomeWidgetHostView homeWidgetHostView = (HomeWidgetHostView) ListUtils.getOrNull(index, appWidgetHostViews);
            maxHeightPixels = Math.max(homeWidgetHostView == null ? userAppItem.pixelSize : homeWidgetHostView.getCachedViewHeightPixels(), maxHeightPixels);
            index++;
        }
        // The combined range uses a step of 1.
        return new PaddingResult(new WidgetSize(maxWidth, maxHeight, new CodeRange(minResizeHeight, maxResizeHeight, 1)), maxHeightPixels);
    }
}
