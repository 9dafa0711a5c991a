package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

/**
 * Kotlin collection operations (kotlin.collections.CollectionsKt) in the forms the callers use.
 * The two-collection forms give the ArrayList Kotlin's plus builds.
 */
public final class CollectionJoiner {

    private CollectionJoiner() {
    }

    /** The first collection's elements, then the second's. */
    public static ArrayList join(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    /** A copy of the elements as a list. */
    public static List join(Iterable values) {
        return CollectionsKt.toList(values);
    }

    public static ArrayList concat(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static ArrayList plusElement(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** The last element (the stack's top); the caller removes it. */
    public static Object takeLast(List list) {
        return CollectionsKt.last(list);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    public static Object randomElement(Collection collection) {
        return CollectionsKt.random(collection, Random.Default);
    }

    /** The first {@code n} elements. */
    public static List take(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static int count(Iterable iterable) {
        return CollectionsKt.count(iterable);
    }

    /** joinToString(separator, prefix, postfix, transform = ...) with the Kotlin default mask. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Bits 0..2 of the mask stand for separator, prefix and postfix left at their defaults.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
