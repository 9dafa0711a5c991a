package app.launcher;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers of the Kotlin standard library, in the forms the app's callers use. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    public static <T> boolean addAll(Collection<? super T> target, T[] items) {
        return CollectionsKt.addAll(target, items);
    }

    /** Adds every file of a directory listing. */
    public static boolean addAllFiles(Collection<? super File> target, File[] files) {
        return CollectionsKt.addAll(target, files);
    }

    /** The size of a collection, or the given default for an iterable of unknown size. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int withCapacity(Iterable<?> items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> T removeLast(List<T> items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.remove(items.size() - 1);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items.length > 0 ? ArraysKt.asList(items) : Collections.<T>emptyList();
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** The first {@code count} elements. */
    public static <T> List<T> take(int count, Iterable<? extends T> items) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** A sorted copy in the comparator's order. */
    public static <T> List<T> arrange(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** Sorts the list in place. */
    public static <T> void sortBy(List<T> items, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(items, comparator);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionJoiner.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /**
     * Removes the elements for which the predicate answers {@code removeMatching}: true removes
     * the matching elements, false keeps only them. Answers whether anything was removed; a null
     * list is left alone.
     */
    public static <T> boolean removeIf(List<T> items, Function1<? super T, Boolean> predicate, boolean removeMatching) {
        if (items == null) {
            return false;
        }
        boolean removed = false;
        Iterator<T> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (predicate.invoke(iterator.next()) == removeMatching) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** The same filter in place: false keeps only the elements the predicate accepts. */
    public static <T> boolean applyTag(List<T> items, Function1<? super T, Boolean> predicate, boolean removeMatching) {
        return removeIf(items, predicate, removeMatching);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
