package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Answers whether an app package is installed (e.g. the Play Store) for the current user.
 */
public final class Organization {
    public final Context context;

    public Organization(Context context) {
        this.context = context;
    }

    public final boolean isInstalled(String packageName) {
        try {
            this.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
