package app.launcher;

import androidx.media3.common.util.Assertions;
import java.util.Objects;
import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Precondition checks (media3's Assertions), null-safe equality, and kotlinx.coroutines' bounded
 * system property read, for the callers that use them.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void checkArgument(String message, boolean expression) {
        Assertions.checkArgument(expression, message);
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void checkState(String message, boolean expression) {
        Assertions.checkState(expression, message);
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }

    public static String checkNotEmpty(String string) {
        return Assertions.checkNotEmpty(string);
    }

    /** Guava's check for the arguments of a math function that takes no negative value. */
    public static void checkNonNegative(String role, long value) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The system property as a long in [min, max], or the default when it is unset. */
    public static long readLongProperty(String name, long defaultValue, long min, long max) {
        return SystemPropsKt.systemProp(name, defaultValue, min, max);
    }
}
