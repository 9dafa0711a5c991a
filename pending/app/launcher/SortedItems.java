/*
 * Builds SortSegments from an input list using a shared empty order (sort key 0, default mode)
 * created once in the static initializer.
 */
package app.launcher;

import java.util.List;

public final class SortedItems {
    public static final SortedOrder EMPTY_ORDER;
    public final SortSegments values;

    public SortedItems(List input) {
        this.values = Segments.build(EMPTY_ORDER, input);
    }

    static {
        SortMode mode = SortMode.DEFAULT;
        SortKey sortKey = new SortKey(0);
        // Must be assigned before the new SortedItems below, because the constructor reads
        // EMPTY_ORDER.
        EMPTY_ORDER = new SortedOrder(sortKey, mode);
        SegmentSettings settings = Segments.DEFAULT_SETTINGS;
        new SortedItems(SortSegments.EMPTY);
        SegmentIndex.of(0);
        SegmentIndex.of(1);
    }
}
