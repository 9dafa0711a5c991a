package app.launcher;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's array helpers (kotlin.collections) in the forms the callers use.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Integer> asList(int... values) {
        return ArraysKt.asList(values);
    }

    /** The non-null elements, in order. */
    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** joinToString(separator, transform = ...), the rest at Kotlin's defaults (null joins as "null"). */
    public static String joinToString(Object[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
