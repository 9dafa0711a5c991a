/*
 * Bundles six collaborators, among them the save-system Database, into one immutable object so
 * they travel as a single argument. Each field is final and stored exactly as passed, with no null
 * or type checks.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class DependencyBundle {
    public final CoroutineScope3 resources;
    public final AppsProviderHolder session;
    public final Database database;
    public final BadgeProvider clock;
    public final ItemCache notifier;
    public final Session2 themeManager;

    public DependencyBundle(CoroutineScope3 resources, AppsProviderHolder session, Database database, BadgeProvider clock, ItemCache notifier, Session2 themeManager) {
        this.resources = resources;
        this.session = session;
        this.database = database;
        this.clock = clock;
        this.notifier = notifier;
        this.themeManager = themeManager;
    }
}
