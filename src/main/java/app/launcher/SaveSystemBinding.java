/*
 * Holds five collaborators for the save system, a Session2 host, the Database, an
 * AppsProviderHolder, an ExtraMarker and a BadgeProvider, each assigned once in the constructor
 * and never reassigned.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class SaveSystemBinding {
    public final Session2 host;
    public final Database database;
    public final AppsProviderHolder settings;
    public final ExtraMarker slot;
    public final BadgeProvider config;

    public SaveSystemBinding(Session2 host, Database database, AppsProviderHolder appsProviderHolder, ExtraMarker extraMarker, BadgeProvider badgeProvider) {
        this.host = host;
        this.database = database;
        this.settings = appsProviderHolder;
        this.slot = extraMarker;
        this.config = badgeProvider;
    }
}
