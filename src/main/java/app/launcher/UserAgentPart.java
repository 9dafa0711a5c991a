package app.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app part of the user-agent text ("NL/" + this): the installed version name of the app.
 */
public final class UserAgentPart {

    @Override
    public String toString() {
        Context context = AppContextHolder.context;
        if (context == null) {
            return "";
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // versionName can be null; the version code is used instead, as VersionInfoLoader does.
            return versionName != null ? versionName : String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
