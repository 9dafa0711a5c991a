package app.launcher;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Keeps a list sorted while adding to it (HomeScreenFragment's tiles among the app items). */
public final class SortedLists {

    private SortedLists() {
    }

    /**
     * Adds the item where the comparator places it in the already sorted list: at its insertion
     * point, or at an equal item's index.
     */
    public static <T> void insertSorted(List<T> list, T item, Comparator<? super T> comparator) {
        int index = Collections.binarySearch(list, item, comparator);
        list.add(index < 0 ? -(index + 1) : index, item);
    }
}
