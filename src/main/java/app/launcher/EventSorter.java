package app.launcher;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorts a list in place: by the given comparator, or by the items' own order (compareTo). */
public final class EventSorter {
    private EventSorter() {
    }

    public static void sort(List list, Comparator comparator) {
        Collections.sort(list, comparator);
    }

    public static void sort(List list) {
        Collections.sort(list);
    }
}
