package app.launcher;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Read-only lists of the given elements (Kotlin's listOf), list index helpers and the overflow
 * throws of counting loops (kotlin.collections.CollectionsKt).
 */
public final class ListFactory {

    private ListFactory() {
    }

    /** A read-only list of the elements, in order (an empty list when there are none). */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOfItems(T... elements) {
        return listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> create(T... elements) {
        return listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> createConfig(T... elements) {
        return listOf(elements);
    }

    /** A list view of the array. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * The index of element in the list sorted by comparator, or -(insertion point) - 1 when it is
     * absent.
     */
    public static <T> int binarySearch(List<? extends T> list, T element, Comparator<? super T> comparator) {
        return CollectionsKt.binarySearch(list, element, comparator, 0, list.size());
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
