package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;

public final class AppVisibility {
    /**
     * Returns false only when every exclusion test below matches; any mismatch keeps the app.
     */
    public static boolean shouldInclude(LauncherActivityInfo appInfo, AppEntity component, PackageInfo packageInfo, UserHandle user, LauncherDatabase appDatabase, long instant, boolean includeRemoved) {
        // AppEntity's columns: versionCode holds the flags, updatedAt the version code and
        // lastModified the last update date (LauncherItemLoader's constructor order).
        return shouldInclude(appInfo, component.updatedAt, component.lastModified, component.versionCode, packageInfo, user, appDatabase, instant, includeRemoved);
    }

    public static boolean shouldInclude(LauncherActivityInfo appInfo, AppRecord component, PackageInfo packageInfo, UserHandle user, LauncherDatabase appDatabase, long instant, boolean includeRemoved) {
        return shouldInclude(appInfo, component.versionCode, component.lastUpdatedDate, component.flags, packageInfo, user, appDatabase, instant, includeRemoved);
    }

    /** The stored App row is given by its version code, last update date and flags. */
    private static boolean shouldInclude(LauncherActivityInfo appInfo, long versionCode, long lastUpdatedDate, int rowFlags, PackageInfo packageInfo, UserHandle user, LauncherDatabase appDatabase, long instant, boolean includeRemoved) {
        // A package whose version code differs from the stored row is never filtered.
        if (versionCode != CompatHelper2.getVersionCode(packageInfo)) {
            return true;
        }
        // The window runs from the row's last update date to the current wall-clock time, so the same inputs can give
        // different results over time.
        kotlin.ranges.LongRange range = new kotlin.ranges.LongRange(lastUpdatedDate, System.currentTimeMillis());
        long start = range.getFirst();
        long end = range.getLast();
        long lastUpdateTime = packageInfo.lastUpdateTime;
        // Neither the last update nor the given instant lies inside the component's time window
        if ((start > lastUpdateTime || lastUpdateTime > end) && (instant > end || start > instant)) {
            int flags = rowFlags;
            // Any of bits 768 set keeps the app; bit 1024 must match whether the user is allowed.
            if ((flags & 768) == 0 && appDatabase.isManagedProfile(user) == ((flags & 1024) == 1024)) {
                ApplicationInfo applicationInfo = appInfo.getApplicationInfo();
                // Bits 128 and 8192 must each equal the suspended and archived state; suspension
                // counts only on Nougat or later. Bit 8 excludes only when includeRemoved is
                // false.
                if ((BuildVersions.atLeastNougat && (applicationInfo.flags & ApplicationInfo.FLAG_SUSPENDED) == ApplicationInfo.FLAG_SUSPENDED) == ((flags & 128) == 128) && ViewAppUtils.isArchivedApp(applicationInfo) == ((flags & 8192) == 8192) && ((rowFlags & 8) != 8 || !includeRemoved)) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return true;
    }
}
