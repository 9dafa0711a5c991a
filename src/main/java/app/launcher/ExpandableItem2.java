package app.launcher;

import android.view.View;

/**
 * A card's view holder that can be swiped away and expanded: the view that moves with the swipe,
 * the card's container and its current abilities.
 */
public interface ExpandableItem2 {
    View getSwipeContainer();

    View getContainer();

    default boolean isSwipeable() {
        return true;
    }

    default boolean isDismissible() {
        return isSwipeable();
    }

    default boolean isExpandable() {
        return true;
    }

    default boolean isExpanded() {
        return false;
    }
}
