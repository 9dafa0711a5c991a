package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * The rename dialog's controller (SuspendLambdaB kind 7 reads its item; DialogCallback 22 and
 * ApplyRenameAction capture it): the entry being renamed with the session and the services the
 * app list header hands it (ClickDispatcher's header click builds it from AppRepository's
 * IconTheme).
 */
public final class RenameController {
    public final SessionState session;
    public final AppEntry item;
    public final BadgeProvider badges;
    public final Database database;
    public final Analytics2 analytics;
    public final CoroutineScope3 scope;
    public final ThemeSource themeSource;

    public RenameController(SessionState session, AppEntry item, BadgeProvider badges, Database database,
            Analytics2 analytics, CoroutineScope3 scope, ThemeSource themeSource) {
        this.session = session;
        this.item = item;
        this.badges = badges;
        this.database = database;
        this.analytics = analytics;
        this.scope = scope;
        this.themeSource = themeSource;
    }
}
