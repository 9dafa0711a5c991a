package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * What reading an item's original label needs (SuspendTask 28): the item, LauncherApps for an
 * app's activity label, and the database for a shortcut's stored labels.
 */
public final class ItemLabelLoader {
    public final AppEntry item;
    public final AppListStore launcherApps;
    public final Database database;

    public ItemLabelLoader(AppEntry item, AppListStore launcherApps, Database database) {
        this.item = item;
        this.launcherApps = launcherApps;
        this.database = database;
    }
}
