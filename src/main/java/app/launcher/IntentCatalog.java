package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds which packages answer an intent, for sorting apps into categories (LauncherTask2 case 0
 * maps each category flag to its packages).
 */
public final class IntentCatalog {

    public final PackageManager packageManager;

    public IntentCatalog(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** Package names of the activities that handle the intent, in the package manager's order. */
    public final List<String> queryActivities(Intent intent) {
        List<ResolveInfo> infos = PlatformCompat.queryActivitiesCompat(packageManager, intent, 6);
        List<String> packages = new ArrayList<>(infos.size());
        for (ResolveInfo info : infos) {
            if (info.activityInfo != null) {
                packages.add(info.activityInfo.packageName);
            }
        }
        return packages;
    }

    /** A launcher-style intent for the given category (ACTION_MAIN plus the category). */
    public static Intent categoryIntent(String category) {
        return new Intent(Intent.ACTION_MAIN).addCategory(category);
    }

    public static void putIntents(Map<Long, List<String>> map, long flag, List<String> packages) {
        map.put(flag, packages);
    }
}
