/*
 * Keeps a status snapshot of weather icon, battery label and calendar event, along with the three
 * helpers that feed it. applyPreferences creates or tears down the weather tracker, battery
 * monitor and calendar observer so each matches its preference key, gated by the home config's
 * enabled flag. It runs at construction and again when those keys or the settings change. Each
 * helper is handed this controller, and refreshState rebuilds the Agenda and notifies the
 * registered StatusListeners. checkCalendarAccess either launches a dialog job or starts a
 * forecast load on the loader's state store.
 */
package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Job;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;

import java.util.ArrayList;

public final class StatusController implements AppDrawerListener, SharedPreferences.OnSharedPreferenceChangeListener, StatusUpdateCallback {

    public final SharedPreferences preferences;
    public final CalendarSource context;
    public final Clock3 stateHolder;
    public final Exporter exporter;
    public final AppListPresenter calendarDeps;
    public final CalendarEventLoader scheduler;
    public final AgendaConfig agendaConfig;
    /**
     * The home navigator, taken lazily: building it resolves this controller again (through
     * PairHolder), so resolving it here at once would never end.
     */
    public final kotlin.Lazy dispatcher;
    public final EventBus eventBus;
    public ServiceHost weatherTracker;
    public BatteryStatusReceiver batteryMonitor;
    public CalendarEventsManager calendarObserver;
    /**
     * Latest snapshot, replaced with a new Agenda by each refreshState call.
     */
    public Agenda state;
    /**
     * Cached CALENDAR_OPEN_DIRECTLY preference, kept current by onSharedPreferenceChanged; nothing
     * here reads it.
     */
    public boolean calendarOpenDirectly;
    /**
     * StatusListeners called after every rebuild of the snapshot.
     */
    public final ItemList listeners;

    public StatusController(SharedPreferences preferences, CalendarSource context, Clock3 stateHolder, Exporter exporter, AppListPresenter calendarDeps, CalendarEventLoader scheduler, AgendaConfig agendaConfig, kotlin.Lazy dispatcher, EventBus eventBus) {
        this.preferences = preferences;
        this.context = context;
        this.stateHolder = stateHolder;
        this.exporter = exporter;
        this.calendarDeps = calendarDeps;
        this.scheduler = scheduler;
        // Makes this controller the event cache's store; checkCalendarAccess later passes
        // cache.store on to HourlyForecastLoader.
        scheduler.eventCache.store = this;
        this.agendaConfig = agendaConfig;
        this.dispatcher = dispatcher;
        this.eventBus = eventBus;
        // Empty snapshot until the first refresh, which happens only if applyPreferences creates a
        // helper.
        this.state = new Agenda(null, null, null);
        this.calendarOpenDirectly = preferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false);
        this.listeners = new ItemList();
        DialogHelpers.addListener(context, this);
        // Builds the helpers from the current preferences before the preference listener is
        // registered, so startup state comes from this call, not from a change event.
        applyPreferences();
        preferences.registerOnSharedPreferenceChangeListener(this);
        ((EventItem) agendaConfig).listeners.register(this);
    }

    public final void refreshState() {
        Icon2 icon;
        Label label;
        Event event;
        // When the agenda config's enabled flag is set, every slot takes a fixed or sample value
        // instead of the live helpers' data.
        boolean enabled = ((EventItem) agendaConfig).enabled;

        if (enabled) {
            ServiceHost tracker = weatherTracker;
            if (tracker != null) {
                // The WeatherProvider is resolved from the Koin root scope on each refresh rather
                // than held as a field.
                ArrayList forecasts = ((WeatherProvider) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeatherProvider.class), null, null)).buildSampleForecasts();
                // Rotates through the samples by failure count, e.g. failureCount 7 with 3 samples
                // gives index 1; the list must be non-empty, as % 0 throws ArithmeticException.
                icon = (Icon2) forecasts.get(tracker.failureCount % forecasts.size());
            } else {
                icon = null;
            }
        } else {
            ServiceHost tracker = weatherTracker;
            icon = tracker != null ? tracker.getCachedForecast() : null;
        }

        if (enabled) {
            label = new Label("100%", false);
        } else {
            BatteryStatusReceiver monitor = batteryMonitor;
            label = monitor != null ? monitor.label : null;
        }

        if (enabled) {
            // Sample mode shows no calendar event.
            event = null;
        } else {
            CalendarEventsManager manager = calendarObserver;
            event = manager != null ? manager.upcomingEvents : null;
        }

        // A helper that is not running leaves its slot null.
        state = new Agenda(icon, label, event);
        ArrayList items = listeners.items;
        if (!items.isEmpty()) {
            for (int i = items.size() - 1; i >= 0; i--) {
                ((StatusListener) items.get(i)).refresh();
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Android passes a null key when the preferences are cleared; that case changes nothing
        // here.
        if (key == null) {
            return;
        }
        switch (key) {
            case "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY":
                // Only the cached flag changes, since the snapshot does not depend on it.
                this.calendarOpenDirectly = preferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", true);
                return;
            case "dralalio.launcher.key.WEATHER_ENABLED":
            case "dralalio.launcher.key.SHOW_BATTERY":
            case "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED":
                // Any one of the three toggles re-evaluates all three helpers; those left
                // unchanged are skipped inside applyPreferences.
                applyPreferences();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSettingsChanged(ProStatus config) {
        // Re-running applyPreferences re-reads the home config's enabled flag, which gates every
        // helper.
        applyPreferences();
    }

    public final void checkCalendarAccess() {
        ServiceHost tracker = this.weatherTracker;
        CalendarEventLoader loader = this.scheduler;
        StateStore scope = loader.scope;
        // When the formatter reports flag 2 as showable, the dialog path wins regardless of
        // permission or weather.
        boolean alarmsPermission = ((Throttler) loader.formatter).shouldShowFlag(2L);
        boolean granted = ((PermissionChecker) loader.eventFilter).isPermissionGranted("android.permission.READ_CALENDAR");

        // Example: flag off, READ_CALENDAR denied, tracker present gives the load path; flag off,
        // denied, no tracker gives the dialog.
        if (alarmsPermission || !(granted || tracker != null)) {
            // Flag 2 is set, or there is neither calendar access nor weather.
            scope.launchJob(null, new DialogLambda(12, loader, this));
        } else {
            // Load using the current weather and calendar access state.
            EventCache cache = loader.eventCache;
            // The tracker may be null here when only calendar access is granted.
            scope.replaceState(
                    new HourlyForecastLoader(loader, this, tracker, granted, cache.projection, cache.store, cache.preferences, cache.permissions), null
            );
        }
    }

    @Override
    public final void invoke() {
        // StatusUpdateCallback entry point; it simply rebuilds and republishes the snapshot.
        refreshState();
    }

    public final void applyPreferences() {
        // While the home config is disabled, every helper is turned off whatever the preferences
        // say.
        boolean homeReady = ((ConfigProvider) context).getConfig().enabled;

        SharedPreferences preferences = this.preferences;
        boolean hasWeatherKey = preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
        boolean hasBatteryKey = preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false);
        boolean hasCalendarKey = preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false);

        // Example: WEATHER_ENABLED true but home disabled gives false, so an existing tracker is
        // torn down.
        boolean weatherOnPrefs = hasWeatherKey && homeReady;
        boolean batteryOnPrefs = hasBatteryKey && homeReady;
        boolean calendarOnPrefs = hasCalendarKey && homeReady;

        boolean hasWatcher = weatherTracker != null;
        boolean hasBatteryMonitor = batteryMonitor != null;
        boolean hasObserver = calendarObserver != null;

        // Set when any helper is created or removed, so refreshState runs once at the end rather
        // than once per helper.
        boolean changed = false;

        // Weather infrastructure.
        if (weatherOnPrefs != hasWatcher) {
            changed = true;
            if (weatherOnPrefs) {
                Exporter exporterDeps = this.exporter;
                ServiceHost newTracker = new ServiceHost(
                        exporterDeps.appContext,
                        exporterDeps.scope,
                        exporterDeps.preferences,
                        exporterDeps.backupManager,
                        exporterDeps.settings,
                        exporterDeps.eventDispatcher,
                        exporterDeps.clock,
                        exporterDeps.dataStore,
                        exporterDeps.json,
                        exporterDeps.dispatchers,
                        exporterDeps.weatherClient,
                        exporterDeps.locationSource,
                        exporterDeps.refreshScheduler,
                        exporterDeps.remoteConfig
                );
                // The repository reports back through refreshState, which refreshes the snapshot.
                newTracker.setWeatherCard(this);
                // The tracker's suspend lambda is launched on the exporter scope before the
                // tracker is stored in weatherTracker.
                CoroutineLauncher.launch(exporterDeps.scope, null, 0, new WallpaperSuspendLambda(newTracker, null, 2), 3);
                weatherTracker = newTracker;
            } else {
                // Cancels the refresh job and removes the tracker from location events,
                // backup-manager listeners and preference changes, so it stops receiving callbacks
                // once dropped.
                ServiceHost oldTracker = weatherTracker;
                if (oldTracker != null) {
                    Job job = oldTracker.getRefreshJob();
                    if (job != null) {
                        job.cancel(null);
                    }
                    oldTracker.eventDispatcher.unregister(BatchEvent.ENTER_LOCATION, oldTracker);
                    ((AppSettingsLoader) this.exporter.backupManager).listeners.unregister(oldTracker);
                    oldTracker.preferences.unregisterOnSharedPreferenceChangeListener(oldTracker);
                }
                weatherTracker = null;
            }
        }

        // Battery monitor.
        if (batteryOnPrefs != hasBatteryMonitor) {
            changed = true;
            // Stays null on the off path, so the assignment below clears the field.
            BatteryStatusReceiver newMonitor = null;
            if (batteryOnPrefs) {
                newMonitor = new BatteryStatusReceiver(this);
            } else {
                BatteryStatusReceiver oldMonitor = batteryMonitor;
                if (oldMonitor != null) {
                    CachePolicy.clearEntry(oldMonitor.coroutineScope, null);
                    oldMonitor.permissionNavigator.owner.remove(oldMonitor);
                    // unregisterReceiver throws for a receiver that is not registered, so the flag
                    // guards the call and is reset afterwards.
                    if (oldMonitor.registered) {
                        oldMonitor.context.unregisterReceiver(oldMonitor);
                        oldMonitor.registered = false;
                    }
                }
            }
            batteryMonitor = newMonitor;
        }

        // Calendar observer.
        if (calendarOnPrefs != hasObserver) {
            changed = true;
            // Null on the off path, so the field is cleared after teardown.
            CalendarEventsManager newObserver = null;
            if (calendarOnPrefs) {
                AppListPresenter deps = calendarDeps;
                newObserver = new CalendarEventsManager(
                        this,
                        deps.context,
                        deps.calendarSource,
                        deps.permissionRequester,
                        deps.permissionChecker,
                        deps.calendars,
                        deps.licenseStatus,
                        deps.tickSource,
                        deps.listener,
                        deps.calendarObserver,
                        deps.upcomingEvents
                );
            } else {
                CalendarEventsManager oldObserver = calendarObserver;
                // Undoes each registration of the old observer: preference listener, permission
                // lock, calendar-source and tick listeners, the calendar-permission callback and
                // the content observer.
                if (oldObserver != null) {
                    oldObserver.preferences
                            .unregisterOnSharedPreferenceChangeListener(oldObserver);
                    ((PermissionChecker) oldObserver.permissionChecker).lock
                            .remove(oldObserver);
                    ((AppSettingsLoader) oldObserver.calendarSource).listeners
                            .unregister(oldObserver);
                    ((AppComponent2) oldObserver.tickSource).tickListeners.unregister(oldObserver);
                    oldObserver.permissionRequester
                            .unregister(BatchEvent.GRANT_CALENDAR_PERMISSION, oldObserver);
                    oldObserver.context.getContentResolver()
                            .unregisterContentObserver(oldObserver.calendarObserver);
                }
            }
            calendarObserver = newObserver;
        }

        // Nothing is refreshed when no helper toggled, e.g. a preference change while the home
        // config is disabled.
        if (changed) {
            refreshState();
        }
    }
}
