/*
 * Keeps the set of calendar entries whose time window contains the current time, and tells a
 * StatusController when that set changes. The constructor subscribes to preference, permission,
 * settings and tick callbacks and to a calendar content observer, then calls refreshEvents.
 * refreshEvents either updates the calendar permission prompt entry or launches
 * CacheRefreshContinuation on the coroutine scope. loadUpcomingEvents filters the calendars list
 * against a time and stores an Event with the time that result may next change. onTimeTick picks a
 * full refresh after nextRefreshTime or a cheap rescan after that change time.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.CalendarContract;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public final class CalendarEventsManager
        implements PermissionRationaleProvider, CalendarPermissionListener, PromptProvider,
        IntentSender2, SharedPreferences.OnSharedPreferenceChangeListener {

    public static final CalendarEventsCompanion Companion = new CalendarEventsCompanion();

    public final StatusController listener;
    public final CoroutineScope3 coroutineScope;
    public final Context context;
    public final SharedPreferences preferences;
    public final ConfigHolder3 permissionChecker;
    public final BackupManager2 calendarSource;
    public final Clock3 clock;
    public final CalendarEventLoader permissionsDelegate;
    public final TutorialEntryTracker permissionRequester;
    public final CalendarSource licenseStatus;
    public final Marker9 tickSource;
    /**
     * Starts empty, so loadUpcomingEvents yields no Event until this list is replaced.
     */
    public List calendars;
    public final CalendarContentObserver calendarObserver;
    public Event upcomingEvents;
    /**
     * Defaults to 0, so any tick with a positive time calls refreshEvents until this is set to a
     * later time.
     */
    public long nextRefreshTime;

    public CalendarEventsManager(
            StatusController listener,
            CoroutineScope3 coroutineScope,
            Context context,
            SharedPreferences preferences,
            ConfigHolder3 permissionChecker,
            BackupManager2 calendarSource,
            Clock3 clock,
            CalendarEventLoader permissionsDelegate,
            TutorialEntryTracker permissionRequester,
            CalendarSource licenseStatus,
            Marker9 tickSource) {
        this.listener = listener;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.preferences = preferences;
        this.permissionChecker = permissionChecker;
        this.calendarSource = calendarSource;
        this.clock = clock;
        this.permissionsDelegate = permissionsDelegate;
        this.permissionRequester = permissionRequester;
        this.licenseStatus = licenseStatus;
        this.tickSource = tickSource;
        this.calendars = EmptyLists.emptyList;
        this.calendarObserver = new CalendarContentObserver(this);

        // Subscribes to preference changes, the permission lock, settings listeners and time ticks
        // before the first refresh runs.
        preferences.registerOnSharedPreferenceChangeListener(this);
        ((PermissionChecker) permissionChecker).lock.register(this);
        ((AppSettingsLoader) calendarSource).listeners.add(this);
        ((AppComponent2) tickSource).tickListeners.register(this);

        // Registering the observer can throw SecurityException without calendar access; it is
        // swallowed so construction still succeeds, and onPermissionResult registers again later.
        try {
            context.getContentResolver().registerContentObserver(
                    CalendarContract.CONTENT_URI, true, calendarObserver);
        } catch (SecurityException ignored) {
        }

        refreshEvents();
    }

    @Override
    public final PromptAction resolve(BatchEvent batch, BatchEventArgs args) {
        // Only the calendar permission batch is handled; any other batch fails with
        // IllegalArgumentException.
        if (batch != BatchEvent.GRANT_CALENDAR_PERMISSION) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return NotificationBuilder.createPrompt(
                (NotificationBuilder) args.builder, args,
                R.string.dialog_permission_required_calendar_appointments, null,
                R.string.button_grant_permission, R.drawable.ic_ip_act_event, null,
                new ViewActionHandler(6, this), 212);
    }

    @Override
    public final void send(Intent intent, String action) {
        // The hash selects a branch and equals confirms the exact action; all three managed
        // profile actions lead to refreshEvents, and other actions are ignored.
        switch (action.hashCode()) {
            case -1462075554:
                if (action.equals("android.intent.action.MANAGED_PROFILE_UNLOCKED")) {
                    refreshEvents();
                }
                break;
            case -1238404651:
                if (action.equals("android.intent.action.MANAGED_PROFILE_UNAVAILABLE")) {
                    refreshEvents();
                }
                break;
            case -864107122:
                if (action.equals("android.intent.action.MANAGED_PROFILE_AVAILABLE")) {
                    refreshEvents();
                    break;
                }
                break;
        }
    }

    /**
     * Scans calendars for entries whose window contains clock, tracking the earliest upcoming
     * boundary as the time the result next changes. Example, if each entry's start equals its
     * window start: at 100 with windows [50,150) and [120,200), the first matches and leaves 150,
     * then the second's start 120 lowers it to 120, so the Event gets 120.
     */
    public final void loadUpcomingEvents(long clock) {
        Event prevEvents = upcomingEvents;
        Event nextEvents = null;
        List calendars = this.calendars;

        // With no calendars nextEvents stays null, which clears upcomingEvents if one was set.
        if (!calendars.isEmpty()) {
            ArrayList matchedCalendars = new ArrayList();
            ArrayList calendarSpans = new ArrayList(
                    CollectionUtils.sizeOrDefault(calendars, 10));
            Iterator calendarsIter = calendars.iterator();

            while (calendarsIter.hasNext()) {
                CalendarInfo it = (CalendarInfo) calendarsIter.next();
                calendarSpans.add(new UsageWindow(it));
            }

            Iterator spanIter = calendarSpans.iterator();
            // Running minimum of upcoming boundaries; it stays MAX_VALUE when no boundary lies at
            // or after clock.
            long soonestEnd = Long.MAX_VALUE;

            while (spanIter.hasNext()) {
                UsageWindow span = (UsageWindow) spanIter.next();
                long spanStart = span.startMillis;
                CalendarInfo calendarInfo = span.entry;
                long spanEnd = span.endMillis;
                // The window is half-open: an entry ending exactly at clock no longer matches.
                if (clock < spanEnd && spanStart <= clock) {
                    matchedCalendars.add(calendarInfo);
                }

                long startC = span.startMillis;
                if (clock <= startC && startC < soonestEnd) {
                    soonestEnd = startC;
                }
                // An end already in the past, or later than the best boundary so far, is replaced
                // by that boundary, so soonestEnd can only shrink.
                if (clock > spanEnd || spanEnd >= soonestEnd) {
                    spanEnd = soonestEnd;
                }

                // Keep the earliest upcoming start, end or next-start time as the next change
                long nextStart = calendarInfo.startMillis;
                if (clock <= nextStart && nextStart < spanEnd) {
                    soonestEnd = nextStart;
                } else {
                    soonestEnd = spanEnd;
                }
            }

            // An Event is built only when at least one entry matches; otherwise upcomingEvents
            // becomes null.
            if (!matchedCalendars.isEmpty()) {
                nextEvents = new Event(this.context, this.clock, matchedCalendars, soonestEnd);
            }
        }

        // The listener is only asked to refresh when the new result differs from the stored one.
        if (!StringUtils.areEqual(prevEvents, nextEvents)) {
            upcomingEvents = nextEvents;
            listener.refreshState();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only a change to the calendar filter key causes a reload; other preference changes are
        // ignored.
        if (StringUtils.areEqual(key, "dralalio.launcher.key.CALENDAR_ID_FILTER")) {
            refreshEvents();
        }
    }

    @Override
    public final void onTimeZoneChanged(TimeZone timeZone) {
    }

    @Override
    public final void onTimeTick(long clock) {
        Event upcomingEvents = this.upcomingEvents;

        // Past nextRefreshTime a full refresh runs; otherwise, once the current Event's nextChange
        // has passed, only the in-memory list is rescanned.
        if (clock > nextRefreshTime) {
            refreshEvents();
        } else if (upcomingEvents != null && clock > upcomingEvents.nextChange) {
            loadUpcomingEvents(clock);
        }
    }

    @Override
    public final boolean check(BatchEvent batch) {
        if (batch != BatchEvent.GRANT_CALENDAR_PERMISSION) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The prompt is needed only when the feature is enabled, calendar events are switched on
        // (default off) and READ_CALENDAR is still missing.
        return ((ConfigProvider) licenseStatus).getFeatureConfig().enabled
                && preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false)
                && !((PermissionChecker) permissionChecker)
                        .isPermissionGranted("android.permission.READ_CALENDAR");
    }

    @Override
    public final void onPermissionResult(BaseActivity activity, String permission, boolean granted) {
        // Runs on any READ_CALENDAR result, granted or not: the prompt entry is re-evaluated, the
        // observer registration that may have failed earlier is retried, and events are reloaded.
        if (permission.equals("android.permission.READ_CALENDAR")) {
            permissionRequester.updateEntry(BatchEvent.GRANT_CALENDAR_PERMISSION, this);
            try {
                context.getContentResolver().registerContentObserver(
                        CalendarContract.CONTENT_URI, true, calendarObserver);
            } catch (SecurityException ignored) {
            }

            refreshEvents();
        }
    }

    public final void refreshEvents() {
        // Without READ_CALENDAR only the prompt entry is updated and the stored events are left as
        // they are; with it the load runs in a coroutine.
        if (!((PermissionChecker) permissionChecker)
                .isPermissionGranted("android.permission.READ_CALENDAR")) {
            permissionRequester.updateEntry(BatchEvent.GRANT_CALENDAR_PERMISSION, this);
        } else {
            CacheRefreshContinuation continuation = new CacheRefreshContinuation(this);
            CoroutineLauncher.launch(coroutineScope, null, 0, continuation, 3);
        }
    }
}
