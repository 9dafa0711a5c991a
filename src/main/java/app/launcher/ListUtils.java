/*
 * Thin static forwarders that let the app's Java files call Kotlin's collection functions: each
 * method passes its arguments, sometimes reordered, to one CollectionsKt function and returns that
 * result. Apart from addAll, which changes its target, every method builds a new list, set, array
 * or string and leaves its inputs unchanged. The join methods alone add logic: they turn the
 * default-argument mask into the standard default values before calling CollectionsKt.joinTo.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The collection steps the app's files call, each one the Kotlin standard library's
 * collection function of the same job (kotlin.collections.CollectionsKt). The int mask the
 * join calls pass is the standard library's default-argument mask, handed on as it is.
 */
public final class ListUtils {
    /**
     * Private, so the class is only a holder of static methods.
     */
    private ListUtils() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        // Returns true only when the target changed, so re-adding elements a set already holds
        // gives false.
        return CollectionsKt.addAll(target, items);
    }

    public static <T> List<T> append(Collection<? extends T> list, T item) {
        // A new list with the item after every element of the list, which itself is not changed.
        return CollectionsKt.plus(list, item);
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> List<T> merge(Collection<? extends T> first, Iterable<? extends T> second) {
        // Does the same as plus: the elements of first, then those of second, duplicates kept.
        return CollectionsKt.plus(first, second);
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        // Wraps the result in a new ArrayList so callers get a list they can change.
        return new ArrayList<>(CollectionsKt.plus(first, second));
    }

    public static <T> List<T> subtract(Iterable<? extends T> list, Iterable<? extends T> removed) {
        // Drops every occurrence of each removed element, not just one: [a, b, a] minus [a] gives
        // [b].
        return CollectionsKt.minus(list, removed);
    }

    public static <T> Set<T> intersect(Iterable<? extends T> first, Iterable<? extends T> second) {
        // Keeps the elements found in both, without duplicates, in the order of first.
        return CollectionsKt.intersect(first, second);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        // Keeps the first occurrence of each element, in order: [b, a, b] gives [b, a].
        return CollectionsKt.distinct(items);
    }

    public static <T> List<T> filter(Iterable<? extends T> items, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.filter(items, predicate);
    }

    /** Called with a Comparator it sorts (sortedWith): WeatherData orders the minutely points by time. */
    public static <T> List<T> filter(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) {
        // The sort is stable, so points with equal times keep their input order.
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> T first(Iterable<? extends T> items) {
        // Throws NoSuchElementException when the items are empty.
        return CollectionsKt.first(items);
    }

    public static <T> T getFirst(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        // Returns null both for empty items and for a null first element, so null alone cannot
        // tell those cases apart.
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOf(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T elementOf(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T asResolveInfo(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T last(List<? extends T> items) {
        // Throws NoSuchElementException on an empty list; lastElement returns null instead.
        return CollectionsKt.last(items);
    }

    public static <T> T lastElement(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static <T> T single(Iterable<? extends T> items) {
        // Throws NoSuchElementException when empty and IllegalArgumentException when more than one
        // element.
        return CollectionsKt.single(items);
    }

    public static <T> T singleOrNull(Iterable<? extends T> items) {
        // Null when there are zero or several elements.
        return CollectionsKt.singleOrNull(items);
    }

    public static <T> T get(int index, List<? extends T> items) {
        // The index comes first here, and an index out of range, negative ones too, gives null
        // instead of throwing.
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> T getOrNull(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> int hasPackageWidget(Iterable<? extends T> items, T item) {
        // The position of the first equal element, or -1 when none is found.
        return CollectionsKt.indexOf(items, item);
    }

    public static <T> List<T> take(int count, Iterable<? extends T> items) {
        // A negative count throws IllegalArgumentException; a count past the size returns all the
        // elements.
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> takeLast(int count, List<? extends T> items) {
        return CollectionsKt.takeLast(items, count);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sortedBy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sortByState(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> List<T> sortedCopy(Iterable<? extends T> items) {
        // Sorts by natural order, so elements that are not Comparable fail with a
        // ClassCastException.
        return (List<T>) CollectionsKt.sorted((Iterable) items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> copyList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toUnmodifiableList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> unmodifiable(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // Duplicates are dropped and the first-seen iteration order is kept.
        return CollectionsKt.toSet(items);
    }

    public static <T> Set<T> immutableCopy(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static int[] toIntArray(Collection<Integer> items) {
        // A null element fails when it is unboxed to int.
        return CollectionsKt.toIntArray(items);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Example: items [a, b], separator "; ", mask 6 (prefix and postfix left out) gives "a;
        // b".
        return joinTo(items, new StringBuilder(), separator, prefix, postfix, transform, mask).toString();
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinTo(items, new StringBuilder(), separator, prefix, postfix, transform, mask).toString();
    }

    public static String joinItems(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinTo(items, new StringBuilder(), separator, prefix, postfix, transform, mask).toString();
    }

    public static <A extends Appendable> A joinTo(Iterable<?> items, A buffer, CharSequence separator,
            CharSequence prefix, Function1 transform, int mask) {
        // joinTo's mask counts the buffer too: its separator bit is 2, as joinToString's is 1.
        return joinTo(items, buffer, separator, prefix, null, transform, mask >> 1);
    }

    // Bits of the mask, as the standard library sets them for a call's left-out arguments:
    // 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <A extends Appendable> A joinTo(Iterable<?> items, A buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // A limit of -1 means no limit, so the "..." truncation text never appears; a null
        // transform appends each element as it is or by its toString.
        return (A) CollectionsKt.joinTo((Iterable) items, buffer,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
