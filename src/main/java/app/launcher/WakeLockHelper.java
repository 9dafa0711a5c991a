/*
 * Creates named wake locks from the application context and records each lock's name in the shared
 * ViewTagCache map.
 */
package app.launcher;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLockHelper {
    public static final int DEFAULT_FLAGS = 0;

    static {
        androidx.work.Logger.tagWithPrefix("WakeLocks");
    }

    public static final PowerManager.WakeLock createWakeLock(Context context, String tag) {
        // The application context is used so the service lookup does not depend on the caller's
        // context.
        Object systemService = context.getApplicationContext().getSystemService("power");
        PowerManager powerManager = (PowerManager) systemService;
        // For example, the tag "sync" gives the name "WorkManager: sync".
        String lockName = "WorkManager: ".concat(tag);
        // Flag 1 is PowerManager.PARTIAL_WAKE_LOCK.
        PowerManager.WakeLock lock = powerManager.newWakeLock(1, lockName);
        
        // The shared map is updated while holding ViewTagCache.instance as the lock.
        synchronized (ViewTagCache.instance) {
            ViewTagCache.tagMap.put(lock, lockName);
        }
        
        return lock;
    }
}
