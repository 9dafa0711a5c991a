package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the settings pages share, as the container builds it (ComponentFactory2, case 6) and hands
 * it to every page and the settings presenters: the context, the preferences, the calendar and
 * usage sources, the date formats, the two scopes and analytics.
 */
public final class Session3 {
    public final Context context;
    public final SharedPreferences preferences;
    public final CalendarSource calendarSource;
    public final CalendarEventSource calendarEventSource;
    public final UsageRepository usageRepository;
    public final DateFormats dateFormats;
    public final CoroutineScope scope;
    public final Analytics2 analytics;
    public final CoroutineScope3 appScope;

    public Session3(Context context, SharedPreferences preferences, CalendarSource calendarSource, CalendarEventSource calendarEventSource, UsageRepository usageRepository, DateFormats dateFormats, CoroutineScope scope, Analytics2 analytics, CoroutineScope3 appScope) {
        this.context = context;
        this.preferences = preferences;
        this.calendarSource = calendarSource;
        this.calendarEventSource = calendarEventSource;
        this.usageRepository = usageRepository;
        this.dateFormats = dateFormats;
        this.scope = scope;
        this.analytics = analytics;
        this.appScope = appScope;
    }
}
