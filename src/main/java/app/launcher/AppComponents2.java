/*
 * Holds one fixed set of launcher dependencies, taken in through the constructor and exposed as
 * public final fields with no logic of its own. Callers read whichever fields they need. The two
 * Kotlin Lazy fields hold their values unresolved until a caller asks the Lazy for them. Several
 * field names do not match their declared types, so rely on the type of each field and not on its
 * name.
 */
package app.launcher;

import kotlin.Lazy;
import android.content.Context;
import android.content.SharedPreferences;

public final class AppComponents2 {
    public final Context context;

    public final SharedPreferences preferences;

    public final Lazy iconCache;

    public final Lazy labelCache;

    public final ThemeViewModel databaseHelper;

    public final MarkerType dataStore;

    public final Network2 userManager;

    public final SubscriptionFilter handler;

    public final DefaultsHolder executor;

    public final CalendarSource userCache;

    public final Listener2 launcherApps;

    public final ShortcutPreviewDependencies itemStore;

    public final AppsProviderHolder scheduler;

    public final StateStore taskRunner;

    public final ConstantsHolder2 iconLoader;

    public final AnimationHost3 widgetCache;

    public final ShortcutController2 notifier;

    public final ProUpgradeController bindingFactory;

    public final CoroutineScope3 userHandles;

    public final ExtraMarker logger;

    public final AnimationEffect settings;

    /**
     * Stores every argument as it is, with no null checks and no copying. A null passed in stays
     * null in its field for the object's whole lifetime.
     */
    public AppComponents2(Context context, SharedPreferences preferences, Lazy iconCache, Lazy labelCache, ThemeViewModel databaseHelper, MarkerType dataStore, Network2 userManager, SubscriptionFilter handler, DefaultsHolder executor, CalendarSource userCache, Listener2 launcherApps, ShortcutPreviewDependencies itemStore, AppsProviderHolder scheduler, StateStore taskRunner, ConstantsHolder2 iconLoader, AnimationHost3 widgetCache, ShortcutController2 notifier, ProUpgradeController bindingFactory, CoroutineScope3 userHandles, ExtraMarker logger, AnimationEffect settings) {
        this.context = context;
        this.preferences = preferences;
        this.iconCache = iconCache;
        this.labelCache = labelCache;
        this.databaseHelper = databaseHelper;
        this.dataStore = dataStore;
        this.userManager = userManager;
        this.handler = handler;
        this.executor = executor;
        this.userCache = userCache;
        this.launcherApps = launcherApps;
        this.itemStore = itemStore;
        this.scheduler = scheduler;
        this.taskRunner = taskRunner;
        this.iconLoader = iconLoader;
        this.widgetCache = widgetCache;
        this.notifier = notifier;
        this.bindingFactory = bindingFactory;
        this.userHandles = userHandles;
        this.logger = logger;
        this.settings = settings;
    }
}
