/*
 * Holds 23 services handed in by the container and, on each load call, passes them with a
 * navigator to a new DateFormats. The instance keeps no state besides those references, so one
 * holder can serve any number of navigators. Nothing here checks the references for null.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.text.ClockFontListLoader;

/**
 * The settings dialogs' dependencies as the DI container builds them (Factory case 19: the 23
 * services DateFormats takes after its navigator, in its order). load(navigator) builds the
 * DateFormats for that navigator (NowPlayingItem's click publishes the home widget dialog over it,
 * as AgendaItem does).
 */
public final class Holder3 {
    /**
     * Each field holds one constructor argument under the same name. Go by the declared types, not
     * the names: paddingController holds a Network2, weatherProvider a Bucket, and context an
     * Analytics2.
     */
    public final CoroutineScope3 scope;
    public final SharedPreferences preferences;
    public final FeedRepository feedRepository;
    public final RemoteSettings appSettings;
    public final CalendarSource calendarSource;
    public final CalendarEventSource calendarEventSource;
    public final Bucket weatherProvider;
    public final Clipboard clipboard;
    public final Cache cache;
    public final NotificationsState state;
    public final Network2 paddingController;
    public final CalendarEventLoader eventLoader;
    public final Clock3 clock;
    public final ClockFontListLoader clockFontListLoader;
    public final Glyphs fontManager;
    public final EventBus eventBus;
    public final ItemAdapter itemAdapter;
    public final AppKey appKey;
    public final ConfigHolder3 configHolder;
    public final Badge badge;
    public final Analytics2 context;
    public final ExtraMarker profileManager;
    public final SupportMailComposer supportMailComposer;

    /**
     * Stores every argument unchanged in the field of the same name; nothing is derived or
     * validated here.
     */
    public Holder3(CoroutineScope3 scope, SharedPreferences preferences, FeedRepository feedRepository,
            RemoteSettings appSettings, CalendarSource calendarSource, CalendarEventSource calendarEventSource,
            Bucket weatherProvider, Clipboard clipboard, Cache cache, NotificationsState state,
            Network2 paddingController, CalendarEventLoader eventLoader, Clock3 clock,
            ClockFontListLoader clockFontListLoader, Glyphs fontManager, EventBus eventBus,
            ItemAdapter itemAdapter, AppKey appKey, ConfigHolder3 configHolder, Badge badge,
            Analytics2 context, ExtraMarker profileManager, SupportMailComposer supportMailComposer) {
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
    }

    /** The settings dialogs' state for this navigator. */
    public final DateFormats load(ResultHolder3 navigator) {
        // A new DateFormats is built on every call, so two calls with the same navigator give two
        // separate objects that share these service instances. The arguments go navigator first,
        // then the fields in declaration order. Moving a field's place here or in DateFormats'
        // constructor must be matched on the other side.
        return new DateFormats(navigator, scope, preferences, feedRepository, appSettings, calendarSource,
                calendarEventSource, weatherProvider, clipboard, cache, state, paddingController, eventLoader,
                clock, clockFontListLoader, fontManager, eventBus, itemAdapter, appKey, configHolder, badge,
                context, profileManager, supportMailComposer);
    }
}
