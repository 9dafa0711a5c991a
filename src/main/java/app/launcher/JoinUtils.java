package app.launcher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Iterable.joinTo with its trailing arguments left at their defaults: the parameters
 * whose bits are set in defaults (postfix 8, limit 16, truncated 32) take the default values.
 */
public final class JoinUtils {

    private JoinUtils() {
    }

    /** Appends prefix, the elements mapped by transform and separated by separator, to buffer. */
    public static <T, A extends Appendable> A joinTo(Iterable<? extends T> elements, A buffer,
            CharSequence separator, CharSequence prefix, Function1<? super T, ? extends CharSequence> transform,
            int defaults) {
        return CollectionsKt.joinTo(elements, buffer, separator, prefix, "", -1, "...",
                transform);
    }
}
