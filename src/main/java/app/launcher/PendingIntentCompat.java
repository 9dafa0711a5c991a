package app.launcher;

import android.os.Build;

/**
 * Zero before API 31, so OR-ing it into PendingIntent flags changes nothing on older releases.
 */
public abstract class PendingIntentCompat {
    // PendingIntent mutability flag, only defined from API 31 on.
    public static final int flagMutable = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
