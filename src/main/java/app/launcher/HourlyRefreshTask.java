package app.launcher;

import android.view.ContextThemeWrapper;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The agenda sheet HourlyForecastLoader attaches (its invoke): the calendar and weather tiles
 * (CalendarTileAdapter over the loader's hourly items and cached weather) in a bottom sheet. The
 * calendar loader's collaborators the loader does not hold are the container's, under the keys
 * ComponentFactory3 builds the calendar loader with.
 */
public final class HourlyRefreshTask extends RecyclerBottomSheet {
    public final CalendarTileAdapter adapter;

    public HourlyRefreshTask(Item host, HourlyForecastLoader loader, Bucket dateFormatter, StatusController settings, Container container, Payload2 payload) {
        super(host, loader, payload, "", false, false);
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        CalendarEventLoader events = settings.scheduler;
        this.adapter = new CalendarTileAdapter(loader, !loader.allowStale, (ContextThemeWrapper) host, settings, settings.stateHolder, events.eventStore,
                (CalendarPermissions) root.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                settings.eventBus, events.eventFilter,
                (AnalyticsTracker2) root.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null),
                (ErrorReporter) root.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
                dateFormatter,
                (CalendarEventSource) root.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null),
                container);
        recyclerView.setAdapter(adapter);
    }
}
