/*
 * Orders BoundedItem objects by their bounds, reading rows from top to bottom. The keys are the
 * top edge, then the left edge, then the bottom, then the right, and reverseOrder flips only the
 * left and right comparisons. The two Rect fields are reused and overwritten on every compare
 * call.
 */
package app.launcher;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final ApiLevelHolder apiLevelHolder;
    public final Rect firstRect;
    public final Rect secondRect;
    public final boolean reverseOrder;

    public RectPositionComparator(boolean reverseOrder, ApiLevelHolder apiLevelHolder) {
        this.reverseOrder = reverseOrder;
        this.apiLevelHolder = apiLevelHolder;
        this.firstRect = new Rect();
        this.secondRect = new Rect();
    }
    @Override
    public int compare(Object o1, Object o2) {
        apiLevelHolder.getClass();
        BoundedItem item1 = (BoundedItem)o1;
        Rect rect1 = firstRect;
        // Each item writes its bounds into the reused rect, so no allocation happens per
        // comparison.
        item1.getBounds(rect1);
        BoundedItem item2 = (BoundedItem)o2;
        Rect rect2 = secondRect;
        item2.getBounds(rect2);
        // The vertical order never depends on reverseOrder: a smaller top always sorts first.
        if ( rect1.top < rect2.top ) {
            return -1;
        }
        if ( rect1.top > rect2.top ) {
            return 1;
        }
        if ( rect1.left < rect2.left ) {
            // For example, with equal tops and lefts of 10 and 20, the result is −1 normally and 1
            // when reversed.
            if ( reverseOrder != false ) {
                return 1;
            }
            return -1;
        }
        if ( rect1.left > rect2.left ) {
            if ( reverseOrder != false ) {
                return -1;
            }
            return 1;
        }
        if ( rect1.bottom < rect2.bottom ) {
            return -1;
        }
        if ( rect1.bottom > rect2.bottom ) {
            return 1;
        }
        if ( rect1.right < rect2.right ) {
            if ( reverseOrder != false ) {
                return 1;
            }
            return -1;
        }
        if ( rect1.right > rect2.right ) {
            if ( reverseOrder != false ) {
                return -1;
            }
            return 1;
        }
        // Returns 0 only when all four edges match.
        return 0;
    }
}
