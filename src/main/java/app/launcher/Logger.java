package app.launcher;

import android.util.Log;

/**
 * The app's plain logger for short diagnostic lines: one line each, under the app's tag unless
 * the caller names a tag.
 */
public final class Logger {
    public static final String TAG = "Launcher";

    /** The lowest priority that is written. */
    public static int logLevel = Log.DEBUG;

    private Logger() {
    }

    public static void log(String message) {
        if (logLevel <= Log.INFO) {
            Log.i(TAG, message);
        }
    }

    public static void d(String tag, String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    /** A failure that was swallowed where the tag's component runs. */
    public static void w(String tag) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, "Operation failed and was ignored.");
        }
    }

    public static void warn(String message) {
        if (logLevel <= Log.WARN) {
            Log.w(TAG, message);
        }
    }
}
