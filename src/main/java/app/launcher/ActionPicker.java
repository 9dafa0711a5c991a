package app.launcher;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's array helpers (kotlin.collections.ArraysKt) in the forms the callers use. The join
 * forms leave prefix, postfix, limit and truncation at Kotlin's defaults.
 */
public final class ActionPicker {

    private ActionPicker() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    public static boolean containsInt(int[] array, int element) {
        return ArraysKt.contains(array, element);
    }

    /** The first element; an empty array throws NoSuchElementException. */
    public static Object pickFirst(Object[] array) {
        return ArraysKt.first(array);
    }

    public static Object pick(Object[] array) {
        return ArraysKt.first(array);
    }

    /** joinToString(separator, transform = ...). */
    public static String join(Object[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    /** joinToString(separator, transform = ...), e.g. "1, 2, 3". */
    public static String joinToString(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
