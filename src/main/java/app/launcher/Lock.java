package app.launcher;

import android.util.Log;

/**
 * The app's shared logger (SharedState.lock): one logcat line per call, at the level the method
 * names. With arguments, the message is a String.format pattern.
 */
public final class Lock {
    public static final String TAG = "Launcher";

    public final void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public final void trace(String message, Object... args) {
        Log.v(TAG, format(message, args));
    }

    public final void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public final void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public final void w(String message, Object... args) {
        warn(message, args);
    }

    public final void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    private static String format(String message, Object[] args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
