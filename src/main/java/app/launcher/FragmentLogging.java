package app.launcher;

import android.util.Log;

/**
 * Whether the fragment machinery logs at a level: as androidx's FragmentManager decides it, by
 * its log tag's loggable level.
 */
public final class FragmentLogging {
    public static final String TAG = "FragmentManager";

    private FragmentLogging() {
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable(TAG, level);
    }
}
