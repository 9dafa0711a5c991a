package app.launcher;

import android.os.Build;

/**
 * Facts about the running platform that are read before a feature is offered.
 */
public final class PlatformVersion {
    // The running platform's API level.
    public static final int CODE = Build.VERSION.SDK_INT;

    // Battery optimization, and its exemption list in the settings, exists from API 23 on.
    public static final boolean hasBatteryOptimization = Build.VERSION.SDK_INT >= 23;

    private PlatformVersion() {
    }
}
