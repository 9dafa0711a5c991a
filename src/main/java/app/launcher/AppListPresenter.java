package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The dependencies StatusController hands to each new CalendarEventsManager, built by the container
 * (ServiceFactory2 case 3) and read back field by field in the order of CalendarEventsManager's
 * parameters after the listener. The field names are the ones StatusController reads.
 */
public final class AppListPresenter {
    public final CoroutineScope3 context;
    public final Context calendarSource;
    public final SharedPreferences permissionRequester;
    public final ConfigHolder3 permissionChecker;
    public final BackupManager2 calendars;
    public final Clock3 licenseStatus;
    public final CalendarEventLoader tickSource;
    public final TutorialEntryTracker listener;
    public final CalendarSource calendarObserver;
    public final Marker9 upcomingEvents;

    public AppListPresenter(CoroutineScope3 coroutineScope, Context context, SharedPreferences preferences,
            ConfigHolder3 configHolder, BackupManager2 backupManager, Clock3 clock,
            CalendarEventLoader eventLoader, TutorialEntryTracker requestQueue, CalendarSource calendarSource,
            Marker9 marker) {
        this.context = coroutineScope;
        this.calendarSource = context;
        this.permissionRequester = preferences;
        this.permissionChecker = configHolder;
        this.calendars = backupManager;
        this.licenseStatus = clock;
        this.tickSource = eventLoader;
        this.listener = requestQueue;
        this.calendarObserver = calendarSource;
        this.upcomingEvents = marker;
    }
}
