package app.launcher;

import android.graphics.Rect;

/**
 * An item with on-screen bounds; RectPositionComparator orders items by them.
 */
public interface BoundedItem {
    /** Writes this item's bounds into outRect. */
    void getBounds(Rect outRect);
}
