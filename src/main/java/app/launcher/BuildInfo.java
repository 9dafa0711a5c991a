package app.launcher;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Facts about the device build: its maker and which runtime permissions this Android version
 * has. Companion is the Kotlin companion the callers touch before the static checks.
 */
public final class BuildInfo {
    public static final Object Companion = new Object();

    /** The nearby-devices runtime permission exists from Android 12 (API 31). */
    public static final boolean hasNearbyDevicesPermission = Build.VERSION.SDK_INT >= 31;

    public final Context context;

    /** Whether this is a low-RAM device (ActivityManager), which the features screen reads. */
    public final boolean lowRamDevice;

    public BuildInfo(Context context) {
        this.context = context;
        this.lowRamDevice = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();
    }

    /**
     * True when the device's manufacturer or brand is the given vendor, ignoring case.
     */
    public static boolean matchesVendor(String vendor) {
        return vendor.equalsIgnoreCase(Build.MANUFACTURER) || vendor.equalsIgnoreCase(Build.BRAND);
    }
}
