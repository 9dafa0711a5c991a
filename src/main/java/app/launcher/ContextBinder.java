package app.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Lists installed icon packs for the icon pack picker (loadLauncherPacks): turns a package that
 * answers one of the icon-pack launcher intents into the picker's entry for it. The container
 * builds it on the Context alone.
 */
public final class ContextBinder {
    public final Context context;

    public ContextBinder(Context context) {
        this.context = context;
    }

    /**
     * The picker entry for the installed pack: its label, package and version code. An installed
     * pack is none of the app's own Anycons packs and needs no global icon config. Null when the
     * package is no longer installed.
     */
    public final CallFrame tryConvertPackageToIconPack(String packageName, PackageManager packageManager) {
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String title = packageManager.getApplicationLabel(info).toString();
            return new CallFrame(packageName, title, CompatHelper2.getVersionCode(packageInfo), false, false, false);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
