package app.launcher;

import android.os.Build;

import java.util.ArrayList;

/**
 * The launcher model as the container binds it (LauncherModel is the implementation), together
 * with the platform facts read before a feature is offered.
 */
public interface PlatformVersion {
    // The running platform's API level.
    int CODE = Build.VERSION.SDK_INT;

    // Battery optimization, and its exemption list in the settings, exists from API 23 on.
    boolean hasBatteryOptimization = Build.VERSION.SDK_INT >= 23;

    /** The items currently shown, in their sorted order. */
    ArrayList getActiveItems();
}
