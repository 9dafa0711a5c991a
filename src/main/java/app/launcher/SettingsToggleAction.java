/*
 * Runs one settings action, picked by kind, for a dialog control on the shared DateFormats host:
 * some kinds save the checked flag as a boolean preference, and others fire the host's toggle
 * callback, state store update, settings navigator or weather cache cancellation. Kind 6 also
 * adjusts notification batching, and invoke returns Unit.INSTANCE in every case.
 */
package app.launcher;

import kotlin.Unit;
import android.content.SharedPreferences;
import android.view.View;

public final class SettingsToggleAction implements DialogAction {
    /**
     * Chosen at construction and fixed; it alone decides which branch of invoke runs.
     */
    public final int kind;
    public final DateFormats host;

    public SettingsToggleAction(DateFormats host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        CalendarEventsView androidEvents = (CalendarEventsView) first;
        View view = (View) second;
        // Every kind casts the first two arguments and unboxes the third, so callers must pass a
        // CalendarEventsView, a View and a non-null Boolean even when the chosen branch uses none
        // of them.
        boolean checked = ((Boolean) third).booleanValue();
        SharedPreferences sharedPreferences;
        // Kinds 2, 3, 6 and 7 store the checked flag under their own preference keys; kinds 0, 1,
        // 4 and 5 ignore it.
        switch (kind) {
            case 0:
                this.host.toggleCallback.invoke();
                break;
            case 1:
                StateStore store = this.host.stateStore;
                StateReducer reducer = new StateReducer(this.host, 4);
                StateStore stateStore = (StateStore) store;
                stateStore.update(reducer);
                break;
            case 2:
                sharedPreferences = this.host.preferences;
                String key = "dralalio.launcher.key.SHOW_CLOCK";
                Analytics.saveBooleanPreference(sharedPreferences, key, checked);
                break;
            case 3:
                sharedPreferences = this.host.preferences;
                String key2 = "dralalio.launcher.key.SHOW_CALENDAR";
                Analytics.saveBooleanPreference(sharedPreferences, key2, checked);
                break;
            case 4:
                this.host.settingsNavigator.navigate();
                break;
            case 5:
                ((WeatherProvider) this.host.weatherProvider).cancelUpdateWeatherCache();
                break;
            case 6:
                sharedPreferences = this.host.preferences;
                String key3 = "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS";
                Analytics.saveBooleanPreference(sharedPreferences, key3, checked);
                // Batched silent notifications need batching on; switched off, batching stops once
                // nothing else is batched (LauncherSuspendTask3 10).
                if (checked) Analytics.saveBooleanPreference(sharedPreferences, "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", true);
                else CoroutineBuilders.launch(this.host.scope, null, 0, new LauncherSuspendTask3(this.host, null, 10), 3);
                break;
            case 7:
                sharedPreferences = this.host.preferences;
                String key4 = "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH";
                Analytics.saveBooleanPreference(sharedPreferences, key4, checked);
                break;
            // Any kind outside 0 to 7, negative values included, lands here: it reads the current
            // SHOW_BATTERY preference, defaulting to false, and launches a HomeSettingsBuilder
            // carrying it on the host's state store.
            default:
                DateFormats host = this.host;
                boolean isShowBattery = host.preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false);
                HomeSettingsBuilder info = new HomeSettingsBuilder(host, isShowBattery, 2);
                Analytics.launch(host.stateStore, info);
                break;
        }
        return Unit.INSTANCE;
    }
}
