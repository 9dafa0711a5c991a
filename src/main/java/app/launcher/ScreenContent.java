/*
 * Immutable pair of the hsi list and the scrollbar sections list, compared field by field through
 * EqualityUtils.isEqual and printed with both lists.
 */
package app.launcher;

import java.util.List;

public final class ScreenContent {

    public final List hsiList;

    public final List scrollbarSections;

    public ScreenContent(
            final List hsiList,
            final List scrollbarSections
    ) {
        this.hsiList = hsiList;
        this.scrollbarSections = scrollbarSections;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without comparing either list.
        if (this == other)
            return true;
        if (!(other instanceof ScreenContent))
            return false;
        if (!EqualityUtils.isEqual(hsiList, ((ScreenContent) other).hsiList))
            return false;
        if (!EqualityUtils.isEqual(scrollbarSections, ((ScreenContent) other).scrollbarSections))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination: an hsi hash of 2 and a scrollbar hash of 5 give
        // 2*31+5 = 67.
        int result = hsiList.hashCode();
        result *= 31;
        result += scrollbarSections.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ScreenContent(hsiList=" + hsiList + ", scrollbarSections=" + scrollbarSections + ")";
    }

}
