package app.launcher;

import android.content.res.Resources;
import android.os.Build;

/**
 * Static facts about the device the launcher runs on, as the support mail and the default icon
 * style read them.
 */
public final class DeviceVendor {
    /** The Kotlin companion the callers touch before the static checks. */
    public static final Object Companion = new Object();

    private DeviceVendor() {
    }

    /** Manufacturer and model, e.g. "Google Pixel 7". */
    public static String name() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model != null && manufacturer != null && model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /** The Android release name, e.g. "14". */
    public static String androidVersion() {
        return Build.VERSION.RELEASE;
    }

    /** True on a large screen: smallest width of 600 dp or more. */
    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * True on the vendors whose current devices ship without Google Play services (Huawei and its
     * former brand Honor): no Play Store, so no Play billing or install referrer.
     */
    private static boolean withoutPlayServices() {
        return BuildInfo.matchesVendor("huawei") || BuildInfo.matchesVendor("honor");
    }

    /** The vendor is flagged: FeatureFlags.enabled is off on it. */
    public static boolean isFlagged() {
        return withoutPlayServices();
    }

    /** Invite codes cannot be redeemed on this vendor (their rewards are Play licence extensions). */
    public static boolean isBlocked() {
        return withoutPlayServices();
    }

    /** The vendor is restricted: the look screen does not offer the wallpaper tint toggle. */
    public static boolean isRestricted() {
        return withoutPlayServices();
    }
}
