/*
 * Decides whether to show yearly usage stats by comparing the current time, a remote start date
 * and the stored first-launch time. The constructor also builds a StatsHelper from three
 * dispatchers plus this gate.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.Calendar;

public final class YearlyUsageGate {

    public static final CurrentYear Companion = new CurrentYear();
    public final StatsHelper statsHelper;
    public final RemoteSettings store;
    public final SharedPreferences preferences;
    public final TimeSource timeSource;

    public YearlyUsageGate(RemoteSettings store,
                           SharedPreferences preferences,
                           TimeSource timeSource, DispatcherSet dispatchers) {
        this.store = store;
        this.preferences = preferences;
        this.timeSource = timeSource;
        this.statsHelper = new StatsHelper(
                dispatchers.main,
                dispatchers.io,
                dispatchers.computation,
                this);
    }
    public final boolean shouldShowYearlyUsage() {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        // Calendar fields 1 and 6 are YEAR and DAY_OF_YEAR, so the calendar moves to 1 January of
        // CurrentYear.currentYear() plus one, truncated to the start of that day.
        int currentYear = CurrentYear.currentYear() + 1;
        calendar.set(1, currentYear);
        calendar.set(6, 1);
        CalendarDateUtils.truncateToDay(calendar);
        long yearStart = calendar.getTimeInMillis();
        Long startDate = this.store.getLong("show_yearly_usage_stats_start_date");
        // A missing remote date becomes Long.MAX_VALUE, so now > validStartDate is never true and
        // the method returns false.
        long validStartDate = startDate != null ? startDate.longValue() : Long.MAX_VALUE;
        // When no first-launch time is stored, now is used instead.
        long firstLaunch = preferences.getLong("dralalio.launcher.key.FIRST_START_TIME", now);
        return firstLaunch < yearStart && now > validStartDate;
    }
}
