/*
 * Forwards to Kotlin's sorts, which reorder the given list in place and return nothing; the
 * one-argument sort uses the elements' natural order, the others the comparator.
 */
package app.launcher;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's in-place list sorts (MutableList.sort() and sortWith(comparator)).
 */
public final class ListSorter {

    private ListSorter() {
    }

    public static void sort(List list) {
        CollectionsKt.sort(list);
    }

    public static void sort(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
