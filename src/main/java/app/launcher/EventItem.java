package app.launcher;

import kotlin.Lazy;

/**
 * The sample-content configuration (used for store screenshots): while enabled, the home widgets
 * show fixed sample values instead of live data, the agenda reads its time from valueHolder (a
 * fixed day at {@link #hour}) when hasTime is set, and all-day sample events replace the calendar
 * query when allDay is set. listeners holds the components that follow the configuration.
 */
public class EventItem implements AgendaConfig {
    /** Hour of the fixed sample time of day. */
    public static final int hour = 9;

    public boolean enabled;
    public boolean hasTime;
    public boolean allDay;

    /** The fixed sample date and time, built on first use. */
    public final Lazy valueHolder = LazyFactory.lazy(1, new ProviderFactory2(12));

    public final ItemList listeners = new ItemList();

}
