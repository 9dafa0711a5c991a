package app.launcher;

import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

/**
 * What the DI container builds for this key (ComponentFactory case 13, nine dependencies in its
 * constructor's order); the first start's view model (MainViewModel.configHolder, through
 * SetupFlow) is handed it. It holds them; no member of it is called beyond these fields.
 */
public final class ConfigHolder4 {
    public final ArcadeSettings arcadeSettings;
    public final IconLayoutManager iconLayoutManager;
    public final CoroutineScope3 scope;
    public final AppsProviderHolder appsProvider;
    public final Database database;
    public final BadgeProvider badgeProvider;
    public final MarkerType markerType;
    public final ItemCache itemCache;
    public final PackageManager packageManager;

    public ConfigHolder4(ArcadeSettings arcadeSettings, IconLayoutManager iconLayoutManager, CoroutineScope3 scope,
            AppsProviderHolder appsProvider, Database database, BadgeProvider badgeProvider, MarkerType markerType,
            ItemCache itemCache, PackageManager packageManager) {
        this.arcadeSettings = arcadeSettings;
        this.iconLayoutManager = iconLayoutManager;
        this.scope = scope;
        this.appsProvider = appsProvider;
        this.database = database;
        this.badgeProvider = badgeProvider;
        this.markerType = markerType;
        this.itemCache = itemCache;
        this.packageManager = packageManager;
    }
}
