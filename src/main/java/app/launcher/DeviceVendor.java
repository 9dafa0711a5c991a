package app.launcher;

import android.content.res.Resources;
import android.os.Build;

/**
 * Static facts about the device the launcher runs on, as the support mail and the default icon
 * style read them. The vendor checks isFlagged/isBlocked/isRestricted are not written: which
 * vendors they mean is not in the code.
 */
public final class DeviceVendor {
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
}
