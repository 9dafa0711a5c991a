package app.launcher;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Set helpers of the Kotlin standard library, in the forms the app's callers use. */
public final class SetUtils {
    private SetUtils() {
    }

    /** The array's elements as a set, in their order, without duplicates. */
    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** Removes every element of {@code removed} from {@code set}; answers whether it changed. */
    public static <T> boolean removeAll(Collection<? super T> set, Iterable<? extends T> removed) {
        return CollectionsKt.removeAll(set, removed);
    }
}
