package app.launcher;

import android.content.Intent;
import android.os.PowerManager;

/**
 * The messaging service's wake lock for wakeful intents: an intent marked wakeful keeps it held
 * until the service has handled the intent (DispatchTask3 kind 20).
 */
public final class IntentHelper {
    public static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    /** Held while a wakeful intent is being handled; null when none was taken. */
    public static PowerManager.WakeLock wakeLock;

    private IntentHelper() {
    }

    /** Releases the wake lock for a handled wakeful intent, once. */
    public static void handleIntent(Intent intent) {
        synchronized (IntentHelper.class) {
            if (wakeLock != null && intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
                intent.putExtra(EXTRA_WAKEFUL_INTENT, false);
                wakeLock.release();
            }
        }
    }
}
