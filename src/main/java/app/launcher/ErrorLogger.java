package app.launcher;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import timber.log.Timber;

/**
 * The app's error reporting: caught exceptions that are handled but should not go unseen are
 * logged here, and coroutines started from a screen get that screen's lifecycle scope.
 */
public final class ErrorLogger {
    /** Longest message kept in a log line. */
    public static final int MAX_LENGTH = 4000;

    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        Timber.e(throwable);
    }

    /**
     * The error as support mails and status rows quote it: its type and message, then those of
     * each cause after an arrow.
     */
    public static String describe(Throwable throwable) {
        return describe(throwable, null, 0);
    }

    /** describe with a leading text; mask bit 1 leaves the prefix out (Kotlin's default argument). */
    public static String describe(Throwable throwable, String prefix, int mask) {
        StringBuilder text = new StringBuilder();
        if ((mask & 2) == 0 && prefix != null) {
            text.append(prefix);
        }
        Throwable current = throwable;
        // A cause chain that loops back on itself is cut after a few steps.
        for (int depth = 0; current != null && depth < 8; depth++) {
            if (depth > 0) {
                text.append(" <- ");
            }
            text.append(current.getClass().getSimpleName());
            if (current.getMessage() != null) {
                text.append(": ").append(current.getMessage());
            }
            current = current.getCause() == current ? null : current.getCause();
        }
        return text.toString();
    }

    /**
     * Logs that a step failed, under the given tag, without an exception.
     */
    public static void log(String tag) {
        Timber.tag(tag).e("failed");
    }

    public static void log(Throwable throwable, String message) {
        Timber.e(throwable, "%s", message);
    }

    /**
     * Logs an error that a screen's own error handler has also been given.
     */
    public static void log(Object handler, Throwable throwable) {
        Timber.e(throwable, "%s", handler);
    }

    public static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logError(Throwable throwable, String message) {
        Timber.e(throwable, "%s", message);
    }

    public static void logException(Throwable throwable) {
        Timber.e(throwable);
    }

    /**
     * Reports an unexpected state or failure.
     */
    public static void report(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void report(Throwable throwable, String message) {
        Timber.e(throwable, "%s", message);
    }

    /**
     * The coroutine scope tied to the lifecycle of the given screen (an activity, fragment or
     * other lifecycle owner).
     */
    public static LifecycleCoroutineScope scopeOf(Object owner) {
        return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) owner);
    }

    /** Same as scopeOf; the purchase banner launches its work in it (FontOptionsAction kind 2). */
    public static LifecycleCoroutineScope getErrorContext(Object owner) {
        return scopeOf(owner);
    }

    public static LifecycleCoroutineScope exceptionHandler(Object owner) {
        return scopeOf(owner);
    }

    /** Same as scopeOf; the wallpaper screen starts its reload in it (ServiceResolver). */
    public static LifecycleCoroutineScope coroutineScope(Object owner) {
        return scopeOf(owner);
    }

    /** The lifecycle of the given screen (an activity, fragment or other lifecycle owner). */
    public static androidx.lifecycle.Lifecycle forActivity(Object owner) {
        return ((LifecycleOwner) owner).getLifecycle();
    }
}
