package common;

import android.util.Log;

/** The application's debug log: one line to logcat per call. */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();
    // The same logger; PurchaseProActivity reads this field.
    public static final DebugLog logger = INSTANCE;

    private DebugLog() {
    }

    public final void log(String message) {
        Log.d("Launcher", message);
    }
}
