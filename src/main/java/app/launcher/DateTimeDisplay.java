/*
 * Keeps a calendar and locale-aware time and date patterns, formats the current time, and notifies
 * home screens on each tick. The constructor takes its time zone from the settings loader. It then
 * registers for settings changes, the system 12/24-hour setting and locale changes. onTimeTick
 * refreshes formattedText and then walks the observers.
 */
package app.launcher;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.Unit;

public final class DateTimeDisplay implements Clock3, CalendarPermissionListener, ThemeUpdateCallback {
    public final Context appContext;
    public Calendar calendar;
    public String dateTimeFormat;
    public final ItemList observers;
    public String timePattern;
    public CharSequence formattedText;
    public String datePattern;

    public static final DateTimeCompanion Companion = new DateTimeCompanion();

    /**
     * settingsHolder must be an AppSettingsLoader and localeChangeReceiver a LocaleChangeReceiver,
     * or the casts below throw ClassCastException.
     */
    public DateTimeDisplay(Context context, BackupManager2 settingsHolder, ReservedMarker localeChangeReceiver) {
        this.appContext = context;
        this.observers = new ItemList();

        // The settings observer is built on a main-looper handler, so its callbacks are delivered
        // on that looper.
        Handler handler = new Handler(Looper.getMainLooper());
        SettingsObserver settingsObserver = new SettingsObserver(this, handler);

		AppSettingsLoader appSettingsLoader = (AppSettingsLoader) settingsHolder;
        this.calendar = Calendar.getInstance(appSettingsLoader.timeZone);
        // Must run before the format call below, because timePattern is null until updateLocale
        // sets it.
        this.updateLocale();

        this.formattedText = DateFormat.format(this.timePattern, this.calendar);

        appSettingsLoader.listeners.add(this);

        Uri uri = Settings.System.getUriFor("time_12_24");
        // true also reports changes to descendant URIs of the 12/24-hour setting.
        context.getContentResolver().registerContentObserver(uri, true, settingsObserver);

        LocaleChangeReceiver localeReceiver = (LocaleChangeReceiver) localeChangeReceiver;
        localeReceiver.itemList.add(this);
    }

    public final void updateLocale() {
        String pattern;
        Locale defaultLocale = Locale.getDefault();
        // For example, a 12-hour device in US English turns the "h:mm" skeleton into "h:mm a". The
        // "a" and the space are then stripped, so timePattern becomes "h:mm".
        if (DateFormat.is24HourFormat(this.appContext)) {
            pattern = "HH:mm";
        } else {
            pattern = "h:mm";
        }
        this.dateTimeFormat = DateFormat.getBestDateTimePattern(defaultLocale, pattern);

        // The short time pattern drops the AM/PM marker and all spaces
        this.timePattern = StringUtils2.replace(StringUtils2.replace(this.dateTimeFormat, "a", ""), " ", "");
        this.datePattern = DateFormat.getBestDateTimePattern(defaultLocale, "EEE, MMMd");
    }

    /**
     * Uses the full pattern, so unlike formattedText the result keeps the AM/PM marker where the
     * locale has one.
     */
    public final CharSequence formatMillis(long millis) {
        return DateFormat.format(this.dateTimeFormat, millis);
    }

    @Override
    public final void setTimeZone(TimeZone timeZone) {
        this.calendar = Calendar.getInstance(timeZone);
    }

    @Override
    public final void onTimeTick(long time) {
        this.updateTime(time);
    }

    public final void updateTime(long timeInMillis) {
        this.calendar.setTimeInMillis(timeInMillis);

        this.formattedText = DateFormat.format(this.timePattern, this.calendar);

        // Every observer is cast to HomeScreenFragment, so any other entry in the list throws
        // ClassCastException.
        ArrayList arrayList = this.observers.items;
        if (arrayList.isEmpty()) return;

        for (int i = arrayList.size() - 1; i >= 0; i--) {
            HomeScreenFragment homeScreen = (HomeScreenFragment) arrayList.get(i);
            ResultHolder3 model = homeScreen.getStateHolder();
            BaseNode node = model.currentScreen;

            // Only a home screen that is its state holder's current screen is scrolled; the others
            // just get the new time on a later tick.
            if (EqualityUtils.isEqual(node, homeScreen)) {
                homeScreen.scrollToHsi();
            }
        }
    }

    @Override
    public final Object onConfigChanged(kotlin.coroutines.Continuation description) {
        this.updateLocale();
        return Unit.INSTANCE;
    }

    public final CharSequence formatDateTime(LocalDateTime dateTime) {
        // LocalDateTime months run 1-12 but Calendar months are 0-based, so March (3) becomes 2.
        // Nanoseconds are dropped.
        GregorianCalendar gc = new GregorianCalendar(dateTime.getYear(), dateTime.getMonthValue() - 1, dateTime.getDayOfMonth(),
                dateTime.getHour(), dateTime.getMinute(), dateTime.getSecond());
        return DateFormat.format(this.timePattern, gc);
    }
}
