package app.launcher;

import android.content.pm.PackageManager;

/**
 * LauncherTask kinds 15 and 16's receiver: what an app's details read icons and permission groups
 * with (kind 15 badges a drawable through the icon provider's IconFactory, kind 16 loads a
 * permission group's label and icon from the package manager). Only those members; nothing builds
 * it yet.
 */
public final class AppDetailsLoader {
    public final PackageManager packageManager;
    public final IconProvider iconProvider;

    public AppDetailsLoader(PackageManager packageManager, IconProvider iconProvider) {
        this.packageManager = packageManager;
        this.iconProvider = iconProvider;
    }
}
