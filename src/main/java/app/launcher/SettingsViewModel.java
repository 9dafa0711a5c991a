package app.launcher;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import dralalio.launcher.settings.SettingsActivity;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * SettingsActivity's view model: the root settings page (the container's AdvancedSettingsScreen
 * singleton, the page every navigation step starts from), registered to follow the settings'
 * changes until the last settings screen closes, and the activity currently showing it (set in
 * onCreate, cleared in onDestroy only by the activity that set it).
 */
public final class SettingsViewModel extends ViewModel {
    /** The root page (AdvancedSettingsScreen, root mode). */
    public final PreferenceScreen navigator = (PreferenceScreen) GlobalContext.INSTANCE.get()
            .get(Reflection.getOrCreateKotlinClass(AdvancedSettingsScreen.class), null, null);
    /** The activity showing the pages, or null between activities. */
    public SettingsActivity usageStats;
    /** The app's settings, whose changes the pages follow (from the root page on) while this lives. */
    public final SharedPreferences preferences = (SharedPreferences) GlobalContext.INSTANCE.get()
            .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);

    /** View models alive at once: a relaunched settings screen builds its own before the old one is cleared. */
    private static int alive;

    public SettingsViewModel() {
        alive++;
        preferences.registerOnSharedPreferenceChangeListener(navigator);
    }

    @Override
    protected void onCleared() {
        // The root page is one listener for all of them: it stops following when the last one is cleared.
        if (--alive == 0) {
            preferences.unregisterOnSharedPreferenceChangeListener(navigator);
        }
    }
}
