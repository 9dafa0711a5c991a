package app.launcher;

import android.content.pm.LauncherActivityInfo;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The rename dialog's controller (SuspendLambdaB kind 7 reads its item; DialogCallback 22 and
 * ApplyRenameAction capture it): the entry being renamed with the session and the services the
 * app list header hands it. ClickDispatcher's header click builds it from AppRepository's
 * IconTheme and lets it go, so the constructor shows the rename dialog.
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
        // The dialog's reset and "same as default" text is the name the app has of its own: its
        // launcher activity's label (badges is the LauncherApps source ItemUpdateTask reads it from).
        LauncherActivityInfo activity = item instanceof CategoryItem
                ? ((LauncherShortcutCallback) badges).findLauncherActivity(((CategoryItem) item).componentName) : null;
        String defaultLabel = activity != null ? String.valueOf(activity.getLabel()) : item.label;
        Analytics.launch(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                new b.SuspendLambdaB(7, this, defaultLabel));
    }
}
