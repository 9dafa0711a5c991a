package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

/**
 * Null-safe equality and comparison steps (kotlin.jvm.internal.Intrinsics) and the dispatcher's
 * parallelism check (kotlinx.coroutines).
 */
public class EqualityUtils {

    protected EqualityUtils() {
    }

    /**
     * Calls action with each bit set in mask (as a Long), lowest bit first, as Throttler's
     * constructor walks its flag mask: e.g. mask 5 gives 1, then 4.
     */
    public static void schedule(long mask, kotlin.jvm.functions.Function1 action) {
        long bit = 1;
        for (int i = 0; i < 64; i++) {
            if (bit > mask && mask >= 0) {
                break;
            }
            if ((bit & mask) == bit) {
                action.invoke(Long.valueOf(bit));
            }
            bit <<= 1;
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Throws unless parallelism is at least 1. */
    public static void checkParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
