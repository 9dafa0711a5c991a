/*
 * A single action object whose behaviour depends on the int given at construction. With 0 it
 * deactivates every item in the collection activity's adapter, and with 1 it collapses the
 * expanded wallpaper. Any other value opens a wallpaper picker for the View passed to invoke. The
 * picker path first checks that the theme manager can set wallpapers and shows an error toast if
 * not. It then logs an analytics event and prefers the com.google.android.apps.wallpaper app when
 * it is installed and enabled. It falls back to a system chooser when that app is missing or
 * disabled, or fails to launch. Every path returns kotlin.Unit.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import java.util.ArrayList;

public final class WallpaperAction implements ActionFunction {
    /**
     * Picks the branch in invoke: 0, 1, or anything else for the picker.
     */
    public final int appDatabase;
    public final WallpaperCollectionActivity searchBar;

    public WallpaperAction(WallpaperCollectionActivity wallpaperCollectionActivity, int i) {
        this.appDatabase = i;
        this.searchBar = wallpaperCollectionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int backAlpha = this.appDatabase;
        // Stays false unless the package lookup below succeeds, and that decides whether the
        // dedicated wallpaper app is tried first.
        boolean z = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        WallpaperAdapter adapter = null;
        WallpaperCollectionActivity wallpaperCollectionActivity = this.searchBar;
        switch (backAlpha) {
            case 0:
                WallpaperAdapter wallpaperAdapter = wallpaperCollectionActivity.adapter;
                if (wallpaperAdapter != null) {
                    adapter = wallpaperAdapter;
                }
                // Throws NullPointerException when the activity has no adapter, since adapter
                // stays null in that case.
                // A copy: dropping a category takes it out of adapter.items.
                ArrayList items = new ArrayList(adapter.items);
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    String str = (String) items.get(i);
                    adapter.setEnvironmentActive(str, false);
                }
                return unit;
            case 1:
                wallpaperCollectionActivity.collapseExpandedWallpaper();
                return unit;
            default:
                // Only this branch reads obj, and it must be a View; branches 0 and 1 ignore it.
                View view = (View) obj;
                WallpaperRepository prefs = (WallpaperRepository) wallpaperCollectionActivity.getPrefsLazy().getValue();
                Context context = prefs.context;
                if (!((WallpaperThemeManager) prefs.ioDispatcher).getCanSetWallpaper()) {
                    Toast.makeText(context, R.string.error_unknown, 0).show();
                    return unit;
                }

                Analytics.logEvent(prefs.analytics, "open_system_wallpaper_picker");

                // The offset extra is 1 when the wallpaper shift setting is on and 0 otherwise.
                Intent setWallpaperIntent = new Intent("android.intent.action.SET_WALLPAPER")
                        .putExtra("com.android.launcher3.WALLPAPER_OFFSET", ((WallpaperThemeManager) prefs.ioDispatcher).getShiftWallpaper() ? 1 : 0)
                        .putExtra("com.android.launcher3.WALLPAPER_FLAVOR", "focus_wallpaper");

                PackageManager pm = context.getPackageManager();
                try {
                    // A NameNotFoundException leaves z false, so a missing package goes straight
                    // to the chooser.
                    ApplicationInfo applicationInfo = PlatformCompat.getApplicationInfoCompat(pm, "com.google.android.apps.wallpaper", false);
                    z = applicationInfo.enabled;
                } catch (PackageManager.NameNotFoundException e) { }

                if (z) {
                    setWallpaperIntent.setPackage("com.google.android.apps.wallpaper");
                    try {
                        IntentLauncher.launchActivity(setWallpaperIntent, context, view);
                        return unit;
                    } catch (ActivityLaunchFailedException e) {
                    }
                }
                // As a fallback, let the user pick the wallpaper app from the system chooser.
                IntentLauncher.launchActivitySafely(Intent.createChooser(setWallpaperIntent, context.getString(R.string.pref_wallpapers)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), context, null);
                return unit;
        }
    }
}
