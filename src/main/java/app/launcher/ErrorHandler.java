package app.launcher;

import android.util.Log;

/**
 * Receives failures of a task or a component. DialogErrorReporter (bound under this type too) shows
 * them to the user; an implementation that only overrides onError gets the failures of its own
 * component, and the rest are logged.
 */
public interface ErrorHandler {
    /** Handles a failure; message names what failed and may be null. */
    default void reportError(String message, Throwable t) {
        Log.w("ErrorHandler", message, t);
    }

    default void onError(Exception e) {
        reportError(null, e);
    }

    default void onError(Throwable t) {
        reportError(null, t);
    }

    default void onError(String message, Throwable t) {
        reportError(message, t);
    }

    default void showError(CharSequence title, Throwable t) {
        reportError(title == null ? null : title.toString(), t);
    }

    default void handle(String message, Throwable t) {
        reportError(message, t);
    }

    default void report(String message, Throwable t) {
        reportError(message, t);
    }
}
