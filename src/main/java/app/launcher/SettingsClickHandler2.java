/*
 * A two-argument callback whose branch is picked by variant. Every branch acts on the shared
 * DateFormats state and returns Unit. The branches open settings or compose a support mail, and
 * one uninstalls the launcher's own activity. Others launch coroutines, publish view actions, fill
 * a preview sheet's clock, date and battery views, or navigate to a favorites sheet.
 */
package app.launcher;

import android.text.format.DateFormat;
import dralalio.launcher.text.FontManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.Calendar;
import kotlin.Unit;

public final class SettingsClickHandler2 implements SuspendFunction {
    // selects which of the handlers below runs
    public final int variant;
    /**
     * Shared state read by every branch. Case 0 and the default branch also clear its loading
     * flag.
     */
    public final DateFormats dateFormatState;

    public SettingsClickHandler2(DateFormats dailyUsageState, int i) {
        this.variant = i;
        this.dateFormatState = dailyUsageState;
    }

    @Override
    public final Object invoke(Object host, Object hostView) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        DateFormats dateFormats = this.dateFormatState;
        switch (i) {
            case 0:
                ActivityHolder2 activityHolder = (ActivityHolder2) host;
                // Loading is cleared before control passes to the settings screen.
                dateFormats.setLoading(false);
                SettingsActivity.Companion.openSettings(activityHolder.activity, (View) hostView);
                return unit;
            case 1:
                ActivityHolder2 supportHolder = (ActivityHolder2) host;
                Analytics.logEvent(dateFormats.context, "contact_support_instead_of_uninstall");
                // The subject is the formatted mail_subject string with a version argument. The
                // body is empty and the final argument is null.
                dateFormats.supportMailComposer.sendEmail(supportHolder.activity, supportHolder.activity.getString(R.string.mail_subject, "1.14.8"), "", null);
                return unit;
            case 2:
                // The activity identity is built from the launcher's own component and the profile
                // manager's handle, then handed to the controller for uninstall.
                ActivityInfo2 info = new ActivityInfo2(WidgetComponents.launcherActivity, ((FeatureFlags3) dateFormats.profileManager).myHandle);
                ((AppLaunchController) dateFormats.badge).uninstallApp(info);
                return unit;
            case 3:
                // Starts SuspendTask2 variant 6 in the state's scope without waiting for it.
                CoroutineLauncher.launch(dateFormats.scope, (kotlin.coroutines.CoroutineContext) null, 0, new SuspendTask2(dateFormats, (Continuation2) null, 6), 3);
                return unit;
            case 4:
                // With the calendar config enabled, events are reloaded in the loader's store
                // scope. Otherwise a ViewAction of kind 0 is dispatched through the state store.
                if (((ConfigProvider) dateFormats.calendarSource).getConfig().enabled) {
                    CalendarEventLoader calendarEventLoader = dateFormats.eventLoader;
                    CoroutineLauncher.launch(calendarEventLoader.eventStore, (kotlin.coroutines.CoroutineContext) null, 0, new LauncherSetupCoroutine(calendarEventLoader, (Continuation2) null, 13), 3);
                } else {
                    Analytics.dispatch(dateFormats.stateStore, new ViewAction(dateFormats, 0));
                }
                return unit;
            case 5:
                SimpleBottomSheet simpleBottomSheet = (SimpleBottomSheet) host;
                View view = (View) hostView;
                // These ids must exist inside hostView, or findViewById returns null and the later
                // calls fail.
                TextView clockView = (TextView) view.findViewById(R.id.clock);
                TextView dateView = (TextView) view.findViewById(R.id.date);
                TextView batteryTextView = (TextView) view.findViewById(R.id.battery_text);
                ImageView batteryIconView = (ImageView) view.findViewById(R.id.battery_icon);
                Calendar instance = Calendar.getInstance();
                Clock3 clock = dateFormats.clock;
                Clock3 dateClock = clock;
                Clock3 timeClock = clock;
                // dateClock and timeClock are the same object. The clock text formats the current
                // moment with its time pattern.
                String timePattern = ((DateTimeDisplay) timeClock).timePattern;
                clockView.setText(DateFormat.format(timePattern == null ? null : timePattern, instance));
                dralalio.launcher.text.FontManager fontManager = (dralalio.launcher.text.FontManager) dateFormats.fontManager;
                Theme theme = fontManager.getCurrentStyle();
                // The current font style's typeface is applied with that typeface's own style.
                // Size is scaled in pixels only when the scale differs from 1. For example, scale
                // 1.2 turns 40px into 48px.
                clockView.setTypeface(theme.typeface, theme.typeface.getStyle());
                if (theme.scale != 1.0f) {
                    clockView.setTextSize(0, clockView.getTextSize() * theme.scale);
                }
                DateTimeDisplay dateTimeDisplay = (DateTimeDisplay) dateClock;
                Calendar calendar = dateTimeDisplay.calendar;
                if (calendar == null) {
                    calendar = null;
                }
                String datePattern = dateTimeDisplay.datePattern;
                // The date text uses the state's stored calendar, not the fresh instance used for
                // the clock.
                dateView.setText(DateFormat.format(datePattern == null ? null : datePattern, calendar));
                // Battery text is made visible (0) but fully transparent, while both weather views
                // are set to GONE (8).
                batteryTextView.setAlpha(0.0f);
                batteryTextView.setVisibility(0);
                view.findViewById(R.id.weather_icon).setVisibility(8);
                view.findViewById(R.id.weather_temperature).setVisibility(8);
                AngleState angleState = new AngleState();
                BooleanRef booleanRef = new BooleanRef();
                CalendarController calendarController = new CalendarController();
                // The battery text starts at 100% before the job is launched.
                batteryTextView.setText("100%");
                // ClockAnimationJob runs in the sheet's scope. It receives the views, the fresh
                // holder objects, the clock's Calendar instance and the shared state.
                CoroutineLauncher.launch(simpleBottomSheet.scope, (kotlin.coroutines.CoroutineContext) null, 0, new ClockAnimationJob(batteryTextView, angleState, booleanRef, simpleBottomSheet, batteryIconView, instance, clockView, dateFormats, calendarController, dateView), 3);
                return unit;
            case 6:
                // Publishes a ViewAction of kind 3 directly on the store, where case 4 goes
                // through Analytics.dispatch.
                dateFormats.stateStore.publishValue(new ViewAction(dateFormats, 3));
                return unit;
            default:
                // Any other variant clears loading and opens a FavoritesSheet built from the
                // navigator's current list title, entries and flags.
                dateFormats.setLoading(false);
                ResultHolder3 screenNavigator = dateFormats.navigator;
                ListState listState = screenNavigator.notifier;
                screenNavigator.navigateTo(new FavoritesSheet(null, listState.title, listState.entries, listState.flags));
                return unit;
        }
    }
}
