package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;

public final class AppVisibility {
    /**
     * Returns false only when every exclusion test below matches; any mismatch keeps the app.
     */
    public static boolean shouldInclude(LauncherActivityInfo appInfo, NodeSource component, PackageInfo packageInfo, UserHandle user, LauncherDatabase appDatabase, long instant, boolean includeRemoved) {
        // Packages of a different kind than the component targets are never filtered by it.
        if (component.type() != PackageKinds.kindOf(packageInfo)) {
            return true;
        }
        // The window is resolved against the current wall-clock time, so the same inputs can give
        // different results over time.
        TimeRange range = CoordinateConverter.toRange(component.windowMillis(), System.currentTimeMillis());
        long start = range.start;
        long end = range.end;
        long lastUpdateTime = packageInfo.lastUpdateTime;
        // Neither the last update nor the given instant lies inside the component's time window
        if ((start > lastUpdateTime || lastUpdateTime > end) && (instant > end || start > instant)) {
            int flags = component.flags();
            // Any of bits 768 set keeps the app; bit 1024 must match whether the user is allowed.
            if ((flags & 768) == 0 && appDatabase.isManagedProfile(user) == ((flags & 1024) == 1024)) {
                ApplicationInfo applicationInfo = appInfo.getApplicationInfo();
                // Bits 128 and 8192 must each equal the suspended and flagged state; suspension
                // counts only on Nougat or later. Bit 8 excludes only when includeRemoved is
                // false.
                if ((BuildVersions.atLeastNougat && (applicationInfo.flags & ApplicationInfo.FLAG_SUSPENDED) == 1073741824) == ((flags & 128) == 128) && ApplicationChecks.isFlagged(applicationInfo) == ((flags & 8192) == 8192) && ((component.flags() & 8) != 8 || !includeRemoved)) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return true;
    }
}
