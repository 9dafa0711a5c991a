package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

import dralalio.launcher.text.ClockFontListLoader;

/**
 * What the home settings dialogs (HomeSettingsBuilder, SettingsToggleAction, SettingsClickHandler2)
 * work with: the services the container hands in (ActionRouter case 23 builds it, in this
 * constructor's order).
 */
public final class DateFormats {
    public final ResultHolder3 navigator;
    public final CoroutineScope3 scope;
    public final SharedPreferences preferences;
    public final FeedRepository feedRepository;
    /** The remote settings (RemoteSettings, which Throttler holds under the same name). */
    public final RemoteSettings appSettings;
    public final CalendarSource calendarSource;
    public final CalendarEventSource calendarEventSource;
    /** The weather provider (WeatherProvider, bound under Bucket too). */
    public final Bucket weatherProvider;
    public final Clipboard clipboard;
    public final Cache cache;
    public final NotificationsState state;
    /** The favorites padding controller (Network2, as ActivityHolder2 holds it). */
    public final Network2 paddingController;
    public final CalendarEventLoader eventLoader;
    public final Clock3 clock;
    public final ClockFontListLoader clockFontListLoader;
    /** The clock font manager (FontManager, bound under Glyphs too). */
    public final Glyphs fontManager;
    public final EventBus eventBus;
    public final ItemAdapter itemAdapter;
    public final AppKey appKey;
    public final ConfigHolder3 configHolder;
    public final Badge badge;
    /** The analytics the dialogs log to (Analytics.logEvent(context, event)). */
    public final Analytics2 context;
    /** The device's user profiles (read as FeatureFlags3). */
    public final ExtraMarker profileManager;
    public final SupportMailComposer supportMailComposer;
    /**
     * The app's dialog host the settings dialogs are published on (the root scope's StateStore, as
     * HelpSettings.show finds it).
     */
    public final StateStore stateStore;
    /** Run after a settings row's toggle (SettingsToggleAction 0): the home re-applies its current screen. */
    public final kotlin.jvm.functions.Function0 toggleCallback;
    /** Opens the launcher's settings screen (SettingsToggleAction 4). */
    public final SettingsNavigator settingsNavigator;

    public DateFormats(ResultHolder3 navigator, CoroutineScope3 scope, SharedPreferences preferences,
            FeedRepository feedRepository, RemoteSettings appSettings, CalendarSource calendarSource,
            CalendarEventSource calendarEventSource, Bucket weatherProvider, Clipboard clipboard, Cache cache,
            NotificationsState state, Network2 paddingController, CalendarEventLoader eventLoader,
            Clock3 clock, ClockFontListLoader clockFontListLoader, Glyphs fontManager, EventBus eventBus,
            ItemAdapter itemAdapter, AppKey appKey, ConfigHolder3 configHolder, Badge badge,
            Analytics2 context, ExtraMarker profileManager, SupportMailComposer supportMailComposer) {
        this.navigator = navigator;
        this.scope = scope;
        this.preferences = preferences;
        this.feedRepository = feedRepository;
        this.appSettings = appSettings;
        this.calendarSource = calendarSource;
        this.calendarEventSource = calendarEventSource;
        this.weatherProvider = weatherProvider;
        this.clipboard = clipboard;
        this.cache = cache;
        this.state = state;
        this.paddingController = paddingController;
        this.eventLoader = eventLoader;
        this.clock = clock;
        this.clockFontListLoader = clockFontListLoader;
        this.fontManager = fontManager;
        this.eventBus = eventBus;
        this.itemAdapter = itemAdapter;
        this.appKey = appKey;
        this.configHolder = configHolder;
        this.badge = badge;
        this.context = context;
        this.profileManager = profileManager;
        this.supportMailComposer = supportMailComposer;
        this.stateStore = (StateStore) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
        this.toggleCallback = () -> {
            navigator.reapplyCurrentScreen();
            return kotlin.Unit.INSTANCE;
        };
        this.settingsNavigator = new SettingsNavigator((android.content.Context) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
    }

    /**
     * The home's loading state, as the settings rows clear it before they open another screen:
     * the navigator's (ResultHolder3.setLoading, as ActionRouter clears it before opening a page).
     */
    public final void setLoading(boolean loading) {
        this.navigator.setLoading(loading);
    }
}
